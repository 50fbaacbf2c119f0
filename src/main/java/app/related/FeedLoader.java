/*
 * Links both feed request handlers to their RelatedPlaylist and error reporter; reportEmpty always
 * sends code 302602.
 */
package app.related;

import reporting.ConfigListener;

public final class FeedLoader {
    public RelatedPlaylist playlist;
    public ConfigListener errorReporter;

    public final void reportEmpty() {
        ConfigListener configListener = this.errorReporter;
        configListener.reportError(302602, "Error code: 302602 Related playlist returned is empty");
    }
}
