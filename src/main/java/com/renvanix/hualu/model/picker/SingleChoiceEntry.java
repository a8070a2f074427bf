/*
 * Holds one option for a single-choice picker as a code plus a display description. toString
 * returns the description alone, so any widget that prints the entry shows that text and never the
 * code.
 */
package com.renvanix.hualu.model.picker;

import java.io.Serializable;

//单选项实体
public class SingleChoiceEntry implements Serializable {

    /**
     * cstCode : C*/
    private String cstCode = "";
    /**
     * cstCodeDesc : 常德
     */
    private String cstCodeDesc;

    /**
     * Leaves cstCode as the empty string and cstCodeDesc null.
     */
    public SingleChoiceEntry() {

    }

    public SingleChoiceEntry(String cstCode, String cstCodeDesc) {
        this.cstCode = cstCode;
        this.cstCodeDesc = cstCodeDesc;
    }

    public String getCstCode() {
        return cstCode;
    }

    public void setCstCode(String cstCode) {
        this.cstCode = cstCode;
    }

    public String getCstCodeDesc() {
        return cstCodeDesc;
    }

    public void setCstCodeDesc(String cstCodeDesc) {
        this.cstCodeDesc = cstCodeDesc;
    }

    @Override
    public String toString() {
        // Returns null when no description was set, because only cstCode has a default value.
        return cstCodeDesc;
    }
}
