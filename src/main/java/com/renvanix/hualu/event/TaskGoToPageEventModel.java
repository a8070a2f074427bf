/*
 * Same shape as the other page events: a mutable String gotoLook and int howPage, null and 0 on
 * construction, read and written only through accessors.
 */
package com.renvanix.hualu.event;

public class TaskGoToPageEventModel {

    //跳转到哪个页面
    private String gotoLook;


    //第几个页面
    private int howPage;


    public TaskGoToPageEventModel() {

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
