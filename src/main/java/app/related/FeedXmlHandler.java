/*
 * SAX content handler that builds PlaylistItem objects from an XML feed. Each item element starts
 * a fresh builder and track list. Attributes of source, content, thumbnail and track elements fill
 * the builder when those elements start, while title, description, image and guid text fill it
 * when they end. The closing item element appends the built item to items.
 */
package app.related;

import app.playlist.PlaylistItem;

import captions.Caption;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class FeedXmlHandler extends DefaultHandler {
    public PlaylistItem.PlaylistItemBuilder currentItem;
    public ArrayList tracks;
    /**
     * collecting and text cover the span from the latest start tag to the next end tag; text is
     * reset at every start.
     */
    public boolean collecting;
    public ArrayList items = null;
    public String text = "";
    {
        tracks = null;
        collecting = false;
    }

    @Override
    public final void startElement(String uri, String localName, String qName, Attributes atts) {
        collecting = true;
        text = "";
        if (items == null) {
            items = new ArrayList();
        }
        // Only this test uses qName, so the tag must read exactly item with no prefix; the other
        // tests ignore prefixes through localName.
        if (qName.equalsIgnoreCase("item")) {
            currentItem = new PlaylistItem.PlaylistItemBuilder();
            tracks = new ArrayList();
        } else if (localName.equalsIgnoreCase("source")) {
            currentItem.file = atts.getValue("file");
        } else if (localName.equalsIgnoreCase("track")) {
            Caption.TrackBuilder trackBuilder = new Caption.TrackBuilder();
            trackBuilder.file = atts.getValue("file");
            Caption caption = new Caption(trackBuilder);
            if (tracks != null) {
                tracks.add(caption);
            }
        } else if (localName.equalsIgnoreCase("content")) {
            if (currentItem != null) {
                currentItem.file = atts.getValue("url");
            }
        } else if (localName.equalsIgnoreCase("thumbnail")) {
            if (currentItem != null) {
                currentItem.image = atts.getValue("url");
            }
        }
    }

    @Override
    public final void characters(char[] ch, int start, int length) {
        if (collecting) {
            // SAX may split one text node across several calls, so the pieces are appended; for
            // example, A&amp;B can arrive as three chunks that join into A&B.
            text = text + new String(ch, start, length);
        }
    }

    @Override
    public final void endElement(String uri, String localName, String qName) {
        collecting = false;
        if (currentItem != null) {
            if (localName.equalsIgnoreCase("title")) {
                currentItem.title = text;
            } else if (localName.equalsIgnoreCase("description")) {
                currentItem.description = text;
            } else if (localName.equalsIgnoreCase("image")) {
                currentItem.image = text;
            } else if (localName.equalsIgnoreCase("guid")) {
                currentItem.mediaId = text;
            } else if (localName.equalsIgnoreCase("item")) {
                if (tracks != null) {
                    currentItem.tracks = tracks;
                }
                items.add(new PlaylistItem(currentItem));
            }
        }
    }
}
