/*
 * Holds one story's state as plain properties. These are the current user's tasks, other users'
 * tasks and several label-action lists grouped in maps by String key, plus event views, media
 * libraries, user labels and two int flags. Only getUserLabels substitutes a default, so unset
 * lists and maps come back as null from their getters.
 */
package com.renvanix.hualu.model.story;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoryInfoModel {
    private List<StoryTaskModel> myTaskViews;
    /**
     * Keyed by String, with each key mapping to its own list of tasks, so Map.get for an absent
     * key gives null rather than an empty list.
     */
    private Map<String, List<StoryTaskModel>> othersTaskViews;
    private Map<String, List<PerformersLabelActionModel>> performersLabelActions;
    private Map<String, List<ThresholdsModel>> sectionLabelActions;

    private List<EventViewModel> eventViews;
    private int canPlay;
    private int participateStatus;
    private List<MediaLibrarieModel> mediaLibraries;
    private List<UserLabelModel> userLabels;

    public List<StoryTaskModel> getMyTaskViews() {
        return myTaskViews;
    }

    public void setMyTaskViews(List<StoryTaskModel> myTaskViews) {
        this.myTaskViews = myTaskViews;
    }

    public Map<String, List<StoryTaskModel>> getOthersTaskViews() {
        return othersTaskViews;
    }

    public void setOthersTaskViews(Map<String, List<StoryTaskModel>> othersTaskViews) {
        this.othersTaskViews = othersTaskViews;
    }

    public Map<String, List<PerformersLabelActionModel>> getPerformersLabelActions() {
        return performersLabelActions;
    }

    public void setPerformersLabelActions(Map<String, List<PerformersLabelActionModel>> performersLabelActions) {
        this.performersLabelActions = performersLabelActions;
    }

    public Map<String, List<ThresholdsModel>> getSectionLabelActions() {
        return sectionLabelActions;
    }

    public void setSectionLabelActions(Map<String, List<ThresholdsModel>> sectionLabelActions) {
        this.sectionLabelActions = sectionLabelActions;
    }

    public int getCanPlay() {
        return canPlay;
    }

    public void setCanPlay(int canPlay) {
        this.canPlay = canPlay;
    }

    public List<EventViewModel> getEventViews() {
        return eventViews;
    }

    public void setEventViews(List<EventViewModel> eventViews) {
        this.eventViews = eventViews;
    }

    public List<MediaLibrarieModel> getMediaLibraries() {
        return mediaLibraries;
    }

    public void setMediaLibraries(List<MediaLibrarieModel> mediaLibraries) {
        this.mediaLibraries = mediaLibraries;
    }

    public int getParticipateStatus() {
        return participateStatus;
    }

    public void setParticipateStatus(int participateStatus) {
        this.participateStatus = participateStatus;
    }

    public List<UserLabelModel> getUserLabels() {
        // A null list yields a new empty ArrayList on each call, so items added to that returned
        // list are not stored; call setUserLabels to keep them.
        return userLabels == null ? new ArrayList<UserLabelModel>(): userLabels;
    }

    public void setUserLabels(List<UserLabelModel> userLabels) {
        this.userLabels = userLabels;
    }
}
