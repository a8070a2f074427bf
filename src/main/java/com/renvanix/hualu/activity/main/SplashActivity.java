/*
 * Chooses the first screen at launch. It reads the stored isNewLunch value and opens
 * LoginMainNewLaunchActivity when it is 0. Otherwise it opens MainActivity for a logged-in user,
 * or the login screen. Each branch finishes the splash, so pressing back does not return to it.
 */
package com.renvanix.hualu.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.renvanix.hualu.R;
import com.renvanix.hualu.activity.login.LoginMainNewLaunchActivity;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

public class SplashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        getWindow().setBackgroundDrawable(null);

        // The window flags are set before super.onCreate and setContentView, so the content is
        // laid out with the status bar already changed.
        initStatus();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_layout);

        int isNewLunch = SharedPreferencesUtil.getInstance().getInt("isNewLunch");
        if (isNewLunch == 0){
            startActivity(new Intent(SplashActivity.this, LoginMainNewLaunchActivity.class));
            finish();
        } else {
            if (JumpUtil.getIsLogin()){
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }else { // 没登陆过 就去登录
                JumpUtil.startLoginActivity(this, 1);
                finish();
            }

        }


    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }


    private void initStatus() {
        // From API 21 the layout extends under a status bar made transparent. Older versions
        // instead add FLAG_TRANSLUCENT_STATUS to the window's attributes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //设置 包括了状态栏，但是采用顶满全屏会重叠上状态栏
            //方法一个是View.SYSTEM_UI_FLAG_LAYOUT_STABLE；另一个是View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            getWindow().setStatusBarColor(Color.TRANSPARENT);

        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            attributes.flags |= flagTranslucentStatus;
        }
    }

}
