/*
 * Lazily creates one shared instance whose getUrlMap packs a query string and its variables string
 * into a map under the keys "query" and "variables".
 */
package com.renvanix.hualu.utils;

import java.util.HashMap;
import java.util.Map;

public class MapUrlUtil{
    private static MapUrlUtil sInstance;

    public static MapUrlUtil getInstance() {
        if (sInstance == null) {
            synchronized (MapUrlUtil.class) {

                if (sInstance == null) {
                    sInstance = new MapUrlUtil();
                }
            }

        }

        return sInstance;
    }


    public Map<String,Object> getUrlMap(String query, String variables) {
        // Each call returns a new HashMap, and null arguments are stored as null values.
        Map<String,Object> createModifyUserParams=new HashMap<>();
        createModifyUserParams.put("query",query);
        createModifyUserParams.put("variables",variables);

        return createModifyUserParams;
    }

}
