/*
 * Plain mutable holder for a String and an int with getters and setters; a new instance starts
 * with gotoLook null and howPage 0 until they are set.
 */
package com.renvanix.hualu.event;

public class HomePageGuanZhuEventModel {

    //跳转到哪个页面
    private String gotoLook;


    //第几个页面
    private int howPage;


    public HomePageGuanZhuEventModel() {

    }

    public String getGotoLook() {
        return gotoLook;
    }

    public void setGotoLook(String gotoLook) {
        this.gotoLook = gotoLook;
    }

    public int getHowPage() {
        return howPage;
    }

    public void setHowPage(int howPage) {
        this.howPage = howPage;
    }
}
