/*
 * Small helpers for display values and screen state: random sampling of list items, keeping the
 * screen awake, short number labels in units of 10000 with a "w" suffix, minute:second strings,
 * full-width to half-width text, and a label per story player count. Only selectItemsFromList uses
 * the type parameter T; every other method is static, and none share state.
 */
package com.renvanix.hualu.utils;

import android.app.Activity;
import android.view.WindowManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class NumberUtils<T>{

    /**
     * 从列表中随机选取指定数量的不重复元素
     * @param selectNumber      要获取的数量
     * @return      返回一个List<T> 集合
     */
    public List<T> selectItemsFromList(List<T> list,int selectNumber){
        int orignalListSize=list.size();
        // When the list has no more items than requested, the same list object is returned, not a
        // copy.
        if(orignalListSize<=selectNumber){
            return list;
        }
        List<T> backList=new ArrayList<T>();
        Random rand = new Random();
        // All entries start as null. Null means the index has not been taken yet, and true means
        // it has.
        Boolean[] numIndex=new Boolean[orignalListSize];
        int getDateNum=0;
        // Random indices are drawn until selectNumber distinct ones are taken. An index already
        // marked is redrawn, and the count is checked only after an untaken index comes up; since
        // the list is longer than selectNumber, one always remains. Example: with 5 items and
        // selectNumber 2, the draws 3, 3, 0 and then any untaken index return items 3 and 0 in
        // that order.
        while(true){
            int index = rand.nextInt(list.size());
            if(numIndex[index]!=null&&numIndex[index].booleanValue()==true){
                continue;
            }
            else if(getDateNum==selectNumber){
                break;
            }
            getDateNum++;
            backList.add(list.get(index));
            numIndex[index]=true;
        }
        return backList;
    }

    public static void keepScreenOn(Activity activityContext){
        // A null Activity is ignored. Otherwise the keep-screen-on window flag is added, and
        // cancelScreenOn clears it again.
        if(activityContext==null){
            return ;
        }
        activityContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void cancelScreenOn(Activity activityContext){
        if(activityContext==null){
            return ;
        }
        activityContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * 处理获得的数字
     * @param number    要处理的数字
     * @return      返回一个处理好的字符串
     */
    public static String intChangeStr(int number){
         String numberStr = "0";
        // Branches on sign and size: 0 to -9999 and 1 to 9999 print unchanged. Magnitudes of 10000
        // or more are divided by 10000, rounded half-up to two decimals and given a "w" suffix.
        // Examples: 12345 gives "1.23w", 10000 gives "1.0w" and -25000 gives "-2.5w".
        if(number<=0&&number>-10000){
            numberStr=""+number;
        }else if(number<=-10000){
            double doubleNumber=number;
            // The magnitude is rounded and the minus sign is prepended afterwards, so rounding
            // treats negative values the same as positive ones.
            BigDecimal b   =   new   BigDecimal(-doubleNumber/10000);
            doubleNumber   =   b.setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue();
            numberStr="-"+doubleNumber+"w";
        }else if(number<10000){
            numberStr=""+number;
        }else if(number>=10000){
            double doubleNumber=number;
            BigDecimal b   =   new   BigDecimal(doubleNumber/10000);
            doubleNumber   =   b.setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue();
            numberStr=doubleNumber+"w";
        }
        return numberStr;
    }


    /**
     * Long毫秒数转换成分秒
     * @param time 毫秒数
     * @return 返回毫秒数转化后的分秒
     */
    public static String LongToHms(long time) {
        // Minutes are not wrapped at 60, so 125000 ms gives "02:05" and 3725000 ms gives "62:05".
        // Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", time / 60000, (time / 1000) % 60);
    }

    /*
  * 将全角字符转换成半角符号
  * */
    public static String ToDBC(String input) {
        // Works on a new char array, so the input must be non-null.
        char c[] = input.toCharArray();

        for (int i =0;i<c.length;i++){
            if (c[i] == 12288) //全角空格为12288，半角空格为32

            {

                c[i] = (char) 32;

                continue;

            }

            // Characters 65281 to 65374 map to 33 to 126 by subtracting 65248; for example,
            // full-width 'Ａ' (65313) becomes 'A' (65).
            if (c[i] > 65280&& c[i] < 65375) //其他符号都转换为半角
            {

                c[i] = (char) (c[i] - 65248);

            }

        }

        return new String(c);

    }

    /*
    * 获得对应人数的剧本本
    * */
    public static String getStoryNumberStr(int playerNumber){
        // Only 2 to 5 players have a label. Any other count, including 1 or 6, returns an empty
        // string.
        switch (playerNumber){
            case 2:
                return "二人本";
            case 3:
                return "三人本";
            case 4:
                return "四人本";
            case 5:
                return "五人本";
        }
        return "";
    }

}
