/*
 * String identifiers for tabs: the top three main tabs, then a second group of tab names.
 */
package com.renvanix.hualu.constant;

public interface TabSettings {

    String TAB_WHAT_FIND = "find";
    String TAB_WHAT_HOME = "homepage";
    String TAB_WHAT_MINE = "mine";

    String TAB_WHAT_APPRECIATE_HOME = "home";
    String TAB_WHAT_APPRECIATE_ACTIVITY = "activity";
    String TAB_WHAT_APPRECIATE_TERRACE = "terrace";
    String TAB_WHAT_APPRECIATE_NOTE = "note";
    String TAB_WHAT_READ = "read";
    String TAB_WHAT_STUDY = "study";

}
