package com.renvanix.hualu.utils;

import android.content.Context;
import android.util.Log;

import com.renvanix.hualu.http.ApplicationModule;
import com.renvanix.hualu.http.GetHeaderInterceptor;
import com.renvanix.hualu.http.HeaderInterceptor;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Analytics events, and the requests that are sent without waiting for an answer.
 */
public class HuaLuNetUtil {

    private static final String TAG = "HuaLuNetUtil";

    private static final String SAVE_EPISODE_PLAY_RECORD =
            "mutation saveEpisodePlayRecord($playRecord: EpisodePlayRecordInput!) {\n" +
            "    saveEpisodePlayRecord(playRecord: $playRecord){\n" +
            "    id\n" +
            "    }\n" +
            "    }";

    private static OkHttpClient client;

    /** Counts an analytics event with Umeng, with its parameters when there are any. */
    public static void onEventParent(Context context, String eventId, Map<String, String> params) {
        if (params == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEvent(context, eventId, params);
        }
    }

    /**
     * Saves a play record ({"playRecord":{id, playedSeconds, episodeId, tvSeriesId}}) with the
     * saveEpisodePlayRecord mutation, in the background; the answer is not used.
     */
    public static void initVideoRecodeNetCall(String url, String variablesJson) {
        post(url, SAVE_EPISODE_PLAY_RECORD, variablesJson);
    }

    /**
     * Posts one GraphQL operation as a form (query, variables) with the app's request headers,
     * and only logs the outcome. The request goes to the server that the app is set to (see
     * ApplicationModule.getServerUrl), at the path of url.
     */
    static void post(String url, String query, String variables) {
        HttpUrl server = HttpUrl.parse(ApplicationModule.getServerUrl());
        HttpUrl target = HttpUrl.parse(url).newBuilder()
                .scheme(server.scheme()).host(server.host()).port(server.port()).build();
        Request request = new Request.Builder()
                .url(target)
                .post(new FormBody.Builder().add("query", query).add("variables", variables).build())
                .build();
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "request failed: " + call.request().url(), e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Log.i(TAG, "request answered " + response.code() + ": " + call.request().url());
                response.close();
            }
        });
    }

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new HeaderInterceptor())
                    .addInterceptor(new GetHeaderInterceptor())
                    .build();
        }
        return client;
    }
}
