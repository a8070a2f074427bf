/*
 * Mutable chat line built through setters: name, icon, text, voice, border type and direction.
 */
package com.renvanix.hualu.model.story;

/**
 * Chat line of a story scene.
 */
public class Msg {
    /**
     * These six fields match EventViewModel's fields of the same names and types, so a line can be
     * filled by copying those values across; a new Msg holds null strings and zero codes until
     * set.
     */
    private String name;
    private String icon;
    private String content;
    private String voice;
    private int borderType;
    private int direction;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public int getBorderType() {
        return borderType;
    }

    public void setBorderType(int borderType) {
        this.borderType = borderType;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}
