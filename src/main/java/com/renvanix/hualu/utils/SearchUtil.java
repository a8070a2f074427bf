/*
 * Keeps up to ten recent search terms as one comma-joined string in the "superservice_ly"
 * preferences, newest first. saveSearchHistory and getSearchHistory both split that string on ",",
 * so a term containing a comma reads back as several entries.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：搜索辅助类
 */
public class SearchUtil {

    private static final String SEARCH_HISTORY = "linya_history";
    private static final String PREFERENCE_NAME = "superservice_ly";


    /**
     * 存储搜索历史
     */
    public static void saveSearchHistory(String history) {
        // Reads the application context from AppUtils, so that context must already be set before
        // any method here is called.
        SharedPreferences sp = AppUtils.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (TextUtils.isEmpty(history)) {
            return;
        } else {
            String str = sp.getString(SEARCH_HISTORY, "");
            // String.split drops trailing empty strings, so the trailing comma written below adds
            // no entry. For example, "a,b," splits to [a, b].
            String[] temp = str.split(",");// 以 "，"做分隔符，转成数组，再转成集合方便对集合操作
            List<String> list = new ArrayList<>(Arrays.asList(temp));

            SharedPreferences.Editor edit = sp.edit();
            if (list.size() > 0) {
                // 循环遍历如果包括了就将这个字符串删除！
                for (int i = 0; i < list.size(); i++) {
                    String value = list.get(i);
                    // Only the first matching entry is removed before the term is re-added at the
                    // front. Saving "b" onto "a,b," gives [b, a] and stores "b,a,".
                    if (history.equals(value)) {
                        list.remove(i);
                        break;
                    }
                }
                // 添加到集合最前面
                list.add(0, history);
                // 如果集合内的条目超过约定
                if (list.size() > 10) {
                    // A single save adds one entry, so removing one entry from the end keeps the
                    // list at ten at most.
                    list.remove(list.size() - 1);
                }
                StringBuilder builder = new StringBuilder();// 创建一个StringBuilder将集合转换成字符串存到sp
                for (int i = 0; i < list.size(); i++) {
                    builder.append(list.get(i) + ",");
                }
                edit.putString(SEARCH_HISTORY, builder.toString());
                edit.commit();

            } else {
                edit.putString(SEARCH_HISTORY, history + ",");
                edit.commit();
            }
        }
    }

    /**
     * 获取搜索历史(存储到了shared_prefs/superservice_ly.xml)
     */
    public static List<String> getSearchHistory() {
        SharedPreferences sp = AppUtils.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        String str = sp.getString(SEARCH_HISTORY, "");
        String[] temp = str.split(",");// 以 "，"做分隔符，转成数组，再转成集合方便对集合操作
        List<String> list = new ArrayList<>(Arrays.asList(temp));
        // An empty stored value splits to one empty string. That case is turned into an empty list
        // so callers see no history.
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    /**
     * 清除历史记录
     */
    public static void cleanHistory() {
        SharedPreferences sp = AppUtils.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // clear wipes every key in the "superservice_ly" file, not only the history key.
        editor.clear().apply();
    }
}
