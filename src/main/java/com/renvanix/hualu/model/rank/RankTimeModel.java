/*
 * Carries one ranking period as a start timestamp, an end timestamp and a display string for the
 * period. Nothing ties timeFrame to the two timestamps, or checks that the start comes before the
 * end.
 */
package com.renvanix.hualu.model.rank;

public class RankTimeModel {

    /**
     * The timestamps are boxed Long, so they stay null until set; unboxing an unset one into a
     * long throws NullPointerException.
     */
    private Long timeStampStartTime;//榜单开始时间戳
    private Long timeStampEndTime;//榜单结束时间戳

    private String timeFrame;//榜单时间


    public Long getTimeStampStartTime() {
        return timeStampStartTime;
    }

    public void setTimeStampStartTime(Long timeStampStartTime) {
        this.timeStampStartTime = timeStampStartTime;
    }

    public Long getTimeStampEndTime() {
        return timeStampEndTime;
    }

    public void setTimeStampEndTime(Long timeStampEndTime) {
        this.timeStampEndTime = timeStampEndTime;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }
}
