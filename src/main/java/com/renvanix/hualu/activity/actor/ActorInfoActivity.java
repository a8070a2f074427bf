/*
 * Shows one actor's profile. It reads actorUserID from the launching intent, requests that actor's
 * file with a GraphQL-style query, and fills the text views and the photo from the response.
 * initData starts the request. When the code is "1" and the tag is "getActorInfo", onSuccess
 * stores the returned ActorInfo and then calls initDataView. The view fields are filled by
 * ActorInfoActivity_ViewBinding, whose back-button listener calls onViewClicked.
 */
package com.renvanix.hualu.activity.actor;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.base.BaseActivity;
import com.renvanix.hualu.model.actor.ActorInfo;
import com.renvanix.hualu.model.actor.ActorInfoModel;
import com.renvanix.hualu.model.basehttp.HttpResult;

import java.util.HashMap;
import java.util.Map;

public class ActorInfoActivity extends BaseActivity {
    ImageView actorBack;
    TextView moreAuthorToolbarTitle;
    TextView actorStudyAdd;
    Toolbar moreAuthorToolbar;
    TextView actorInfoHeight;
    TextView actorInfoWeight;
    TextView actorInfoNationality;
    TextView actorInfoNation;
    TextView actorInfoLoaction;
    TextView actorInfoChineseName;
    TextView actorInfoEnglishName;
    TextView actorInfoBrithday;
    TextView actorInfoConstellation;
    TextView actorInfoBolldType;
    TextView actorInfoMagnumOpus;
    ImageView actorInfoImage;

    private int actorUserID;
    private ActorInfo actorInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_actor_info;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // If the intent has no such extra, 0 is used, and 0 is still sent as the actorUserID
        // variable.
        actorUserID = getIntent().getIntExtra("actorUserID",0);
        initNet();
    }

    void initNet(){
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("query","query getActorFile($actorUserID:Long!){\n" +
                "        getActorFile(actorUserID:$actorUserID){\n" +
                "            filePhoto,\n" +
                "            actorUserID,\n" +
                "            chineseName,\n" +
                "            englishName,\n" +
                "            birthday,\n" +
                "            constellation,\n" +
                "            bloodType,\n" +
                "            height,\n" +
                "            weight,\n" +
                "            nationality,\n" +
                "            location,\n" +
                "            ethnicity,\n" +
                "            magnumOpus,\n" +
                "            pickedAmount,\n" +
                "            profilePhoto,\n" +
                "            descriptions,\n" +
                "            userNickName,\n" +
                "            backgroundImg\n" +
                "        }\n" +
                "    }");
        // The variables JSON is built by string concatenation; for actorUserID 42 it is
        // {"actorUserID":42} with newlines, and no quoting is needed because the value is an int.
        objectMap.put("variables","{\n" +
                "  \"actorUserID\":"+actorUserID+"\n" +
                "}");
        // onSuccess checks for this "getActorInfo" tag before handling the response.
        executeTask(mService.getActorFile(objectMap),"getActorInfo");
    }

    void initDataView(){
        // Precondition: actorInfo must already be set; onSuccess assigns it immediately before
        // calling this method.
        actorInfoChineseName.setText(actorInfo.getChineseName());
        actorInfoEnglishName.setText(actorInfo.getEnglishName());
        // Keeps the first 10 characters; a shorter or missing value is shown as is. For example,
        // "1990-05-01 00:00:00" shows "1990-05-01".
        actorInfoBrithday.setText(actorInfo.getBirthday() != null && actorInfo.getBirthday().length() > 10
                ? actorInfo.getBirthday().substring(0,10) : actorInfo.getBirthday());
        actorInfoConstellation.setText(actorInfo.getConstellation());
        actorInfoBolldType.setText(actorInfo.getBloodType());
        // Concatenating with "" always passes a String to setText, so the value is shown as text
        // rather than read as a resource id; a null object would show as "null".
        actorInfoHeight.setText(""+actorInfo.getHeight());
        actorInfoWeight.setText(""+actorInfo.getWeight());
        actorInfoNationality.setText(actorInfo.getNationality());
        actorInfoNation.setText(actorInfo.getEthnicity());
        actorInfoLoaction.setText(actorInfo.getLocation());
        actorInfoMagnumOpus.setText(actorInfo.getMagnumOpus());

        // Glide loads the filePhoto address into actorInfoImage asynchronously, with the request
        // tied to mContext.
        Glide.with(mContext).load(actorInfo.getFilePhoto()).into(actorInfoImage);

    }


    @Override
    public void onSuccess(String method, HttpResult result) {
        super.onSuccess(method, result);
        // If the code is anything other than "1", or the tag differs, the profile views stay as
        // the layout left them.
        if(result.getCode().equals("1") && "getActorInfo".equals(method)){
            ActorInfoModel model = (ActorInfoModel) result.getData();
            actorInfo = model.getGetActorFile();
            initDataView();
        }
    }

    @Override
    public void onFailure(String method, Throwable error) {
        super.onFailure(method, error);
    }

    /**
     * Only actor_back is handled, so a click from any other view id passes through the switch with
     * no effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.actor_back:
                finish();
                break;

        }
    }

}
