/*
 * Timed tag for a date range that hands the tag text, duration and programDateTime to TimedTag. It
 * keeps the start date, a raw attribute map, an id and a planned duration itself.
 */
package hls.tag;

import java.util.Date;
import java.util.HashMap;

import player.api.Player;

public final class DateRangeTag extends TimedTag {
    public final Date startDate;
    /**
     * The map passed in is stored by reference, so later edits to it show through here.
     */
    public final HashMap attributes;
    public final String id;
    public final double plannedDuration;

    public DateRangeTag(Player context, HashMap attributes, String tag, double duration, double programDateTime, String id, Date startDate, double plannedDuration) {
        super(context, tag, duration, programDateTime);
        this.startDate = startDate;
        this.attributes = attributes;
        this.id = id;
        this.plannedDuration = plannedDuration;
    }

    /**
     * Callers that branch on getType get DATE_RANGE for every instance of this class.
     */
    @Override
    public final TimedTagType getType() {
        return TimedTagType.DATE_RANGE;
    }
}
