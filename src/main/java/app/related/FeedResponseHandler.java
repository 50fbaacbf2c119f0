/*
 * Handles a successful related-feed request whose body is XML text. A non-empty body is parsed
 * with a namespace-aware SAX reader into FeedXmlHandler items. Those items are serialized as
 * feedData on the RelatedPlaylist and then handed to its onItemsReceived. A null or empty body
 * reports the empty-playlist error through FeedLoader, and any parser setup, parse or read failure
 * reports 302601 instead.
 */
package app.related;

import com.jwplayer.api.json.helpers.PlaylistItemJsonHelper;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import json.JsonHelperProvider;

import network.RequestResult;

import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import reporting.ConfigListener;

public final class FeedResponseHandler implements RequestResult.Listener {
    public final FeedLoader loader;

    /**
     * @param loader The {@link FeedLoader} that receives the parsed feed.
     */
    public FeedResponseHandler(FeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        FeedLoader feedLoader = this.loader;
        RelatedPlaylist dataLoader = feedLoader.playlist;
        // A null body skips the try block and falls through to reportEmpty below, the same as an
        // empty string.
        if (response != null) {
            try {
                if (!response.isEmpty()) {
                    XMLReader xmlReader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
                    // FeedXmlHandler matches local names, which only namespace-aware readers report.
                    xmlReader.setFeature("http://xml.org/sax/features/namespaces", true);
                    try {
                        // External entities are turned off when the parser supports it; if it does
                        // not, the defaults stay and parsing still proceeds.
                        xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        xmlReader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (SAXException ignored) {
                        // the parser does not support these features
                    }
                    FeedXmlHandler feedXmlHandler = new FeedXmlHandler();
                    xmlReader.setContentHandler(feedXmlHandler);
                    InputSource inputSource = new InputSource(new StringReader(response));
                    inputSource.setEncoding("UTF-8");
                    xmlReader.parse(inputSource);
                    // items is null only if no element ever started, which a successful parse of a
                    // well-formed document never allows.
                    ArrayList items = feedXmlHandler.items;
                    PlaylistItemJsonHelper helper = JsonHelperProvider.getPlaylistItemHelper();
                    try {
                        // feedData becomes an object with the single key feed_data; if
                        // serialization throws JSONException, the previous feedData stays and the
                        // items are still delivered.
                        dataLoader.feedData = new JSONObject().put("feed_data", helper.d(items));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    dataLoader.onItemsReceived(items);
                    return;
                }
            } catch (ParserConfigurationException | SAXException | IOException e2) {
                ConfigListener configListener = feedLoader.errorReporter;
                configListener.reportError(302601, "Error code: 302601 Related Feed XML Parsing Error");
                return;
            }
        }
        feedLoader.reportEmpty();
    }
}
