package com.renvanix.hualu.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.google.gson.Gson;
import com.renvanix.hualu.http.ApplicationModule;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Records which page of the app is in use. PageUsageCommitThread calls check() once per run.
 */
public class UsageRecordUtil {

    private static final String PAGE_USAGE_RECORDS =
            "mutation pageUsageRecords($data :String!){\n" +
            "        pageUsageRecords(data :$data )\n" +
            "    }";

    /**
     * Sends the page on top of the app's task and the time of the check, as the JSON text
     * {"page":"MainActivity","time":<epoch ms>}, with the pageUsageRecords mutation. Nothing is
     * sent while the app has no task.
     */
    public static void check() {
        ActivityManager manager = (ActivityManager) AppUtils.getAppContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = manager.getRunningTasks(1);
        if (tasks.isEmpty() || tasks.get(0).topActivity == null) {
            return;
        }
        Map<String, Object> record = new HashMap<>();
        record.put("page", AppUtils.getRunningActivityName());
        record.put("time", System.currentTimeMillis());
        Map<String, Object> variables = new HashMap<>();
        variables.put("data", new Gson().toJson(record));
        HuaLuNetUtil.post(ApplicationModule.getServerUrl() + "graphql", PAGE_USAGE_RECORDS, new Gson().toJson(variables));
    }
}
