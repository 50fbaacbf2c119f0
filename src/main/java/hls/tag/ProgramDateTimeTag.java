/*
 * Timed tag that hands the tag text and a start and end double to TimedTag. It keeps the program
 * date-time Date itself.
 */
package hls.tag;

import java.util.Date;

import player.api.Player;

public final class ProgramDateTimeTag extends TimedTag {
    public final Date programDateTime;

    public ProgramDateTimeTag(Player context, String tag, double start, double end, Date programDateTime) {
        super(context, tag, start, end);
        this.programDateTime = programDateTime;
    }

    /**
     * Callers that branch on getType get PROGRAM_DATE_TIME for every instance of this class.
     */
    @Override
    public final TimedTagType getType() {
        return TimedTagType.PROGRAM_DATE_TIME;
    }
}
