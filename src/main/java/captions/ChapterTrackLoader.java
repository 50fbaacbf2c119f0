/*
 * Loads WebVTT chapter tracks for the current playlist item and works out which chapter covers the
 * playhead, publishing the results through three observable values. The constructor subscribes to
 * playlist-item, time, seek and setup events. onPlaylistChanged reads each CHAPTERS caption over
 * the request queue, from a local file or from app assets, and parseWebVtt turns the text into a
 * sorted cuesState list. Time and seek callbacks go through updateActiveCue, which sets textState
 * and visibleState.
 */
package captions;

import android.text.TextUtils;

import androidx.media3.common.ParserException;

import app.events.ControlsListener;
import app.events.LevelsListener;
import app.events.PlaylistLoadListener;
import app.media2.SourceTypeResolver;
import app.player.events.PlaylistEventListener;
import app.player.events.PlaylistItemTransitionEvent;
import app.tasks.UrlResolver;
import app.util.StreamUtils;

import com.longtailvideo.jwplayer.license.dispatch.ComponentEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.ControlEventDispatcher;
import com.longtailvideo.jwplayer.license.dispatch.StateEventDispatcher;

import errors.LoadErrorListener;

import events.PlaylistEvent;
import events.SeekEvent;
import events.SetupEvent;

import hls.tag.RenditionGroupTag;
import hls.tag.TimeOffsetTag;
import hls.tag.TimeRangeTag;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import network.SessionManager2;

import observable.ObservableValue;

import parsing.ParsableBuffer;

import timing.TimestampedKey;

import tracks.Caption;
import tracks.CaptionKind;

import webvtt.CueInfo;
import webvtt.CueParser;
import webvtt.HeaderParser;

public final class ChapterTrackLoader implements PlaylistEventListener, PlaylistLoadListener,
        ControlsListener, LevelsListener {

  /**
   * Becomes true when a cue matches, and after a clear stays true while any cues are loaded.
   */
  public final ObservableValue<Boolean> visibleState =
      new ObservableValue<>(false);
  public final ObservableValue<String> textState =
      new ObservableValue<>("");
  /**
   * Each TimestampedKey holds the cue text in key, the start second in timestamp and the end
   * second in sequence, as built in parseWebVtt.
   */
  public final ObservableValue<List<TimestampedKey>> cuesState =
      new ObservableValue<>(Collections.emptyList());
  public final SessionManager2 queue;
  /**
   * Last matched cue; while the playhead stays inside its inclusive range, updateActiveCue skips
   * the scan.
   */
  public TimestampedKey activeCue;
  public final AppContextHolder contextHolder;
  public final UrlResolver urlResolver;
  public final SourceTypeResolver sourceTypeResolver;
  /**
   * Incremented on each playlist change; network callbacks compare their captured value with it to
   * drop responses for a superseded item.
   */
  private int chapterRequestGeneration;


  public ChapterTrackLoader(
      SessionManager2 queue,
      ControlEventDispatcher argbRenderer,
      StateEventDispatcher tagMapTransform,
      ComponentEventDispatcher wsUrlProvider,
      AppContextHolder contextHolder,
      UrlResolver urlResolver,
      SourceTypeResolver sourceTypeResolver) {

    this.queue = queue;
    this.contextHolder = contextHolder;
    this.urlResolver = urlResolver;
    this.sourceTypeResolver = sourceTypeResolver;

    argbRenderer.addListener(PlaylistEvent.PLAYLIST_ITEM, this);
    tagMapTransform.addListener(SeekEvent.TIME, this);
    tagMapTransform.addListener(SeekEvent.SEEK, this);
    wsUrlProvider.addListener(SetupEvent.SETUP, this);
    // Starts with an empty mutable cue list, no active cue, empty text and visibleState false.
    resetCues();
  }

  @Override
  public void onPlaylistChanged(RenditionGroupTag renditionGroupTag) {
    resetCues();
    final int generation = ++chapterRequestGeneration;
    Iterator<Caption> iteratorCaption = renditionGroupTag.rendition.getCaptions().iterator();

    while (iteratorCaption.hasNext()) {
      Caption caption = iteratorCaption.next();

      // If the file is remote, fetch from URL.
      if (caption.getKind() == CaptionKind.CHAPTERS && caption.file != null) {
        String sourceFile = caption.file;
            // Only EXTERNAL sources go through the asynchronous queue; cache files and assets are
            // read synchronously and parsed on the calling thread right away, so they need no
            // generation check.
            if (SourceTypeResolver.resolve(sourceFile) == SourceTypeResolver.Kind.EXTERNAL) {

          String fileUrl = urlResolver.resolveUrl(sourceFile);

          // The response callback feeds the text into parseWebVtt while the item is still current.
          TextRequest stringRequest = new TextRequest(
              0, fileUrl, text -> {
                // Example: item A queues its request with generation 1, the user moves to item B
                // and the counter becomes 2, so A's late response fails this check and is ignored.
                if (generation == chapterRequestGeneration) {
                  parseWebVtt(text);
                }
              }, new LoadErrorListener(this));
          queue.add(stringRequest);
        } else {
          String str = "";
          if (SourceTypeResolver.resolve(sourceFile) == SourceTypeResolver.Kind.CACHE) {
            String localPath = sourceFile.replace("file://", "");
            FileInputStream fileInputStream = null;

            try {
              File file = new File(localPath);
              if (file.exists()) {
                fileInputStream = new FileInputStream(file);
                byte[] buffer = new byte[fileInputStream.available()];
                fileInputStream.read(buffer);

                str = caption.getKind() == CaptionKind.CAPTIONS || caption.getKind() == CaptionKind.CHAPTERS
                    ? new String(buffer, StandardCharsets.UTF_8)
                    : new String(buffer);

              }
            } catch (FileNotFoundException e) {
              e.printStackTrace();
            } catch (IOException e) {
              e.printStackTrace();
            } finally {
              StreamUtils.closeQuietly(fileInputStream);
            }
          } else {
            sourceFile = sourceFile.replace("asset:///", "");
            InputStream inputStream = null;
            try {
              inputStream = sourceTypeResolver.context.getAssets().open(sourceFile);

              byte[] size = new byte[inputStream.available()];
              inputStream.read(size);
              str = caption.getKind() == CaptionKind.CAPTIONS || caption.getKind() == CaptionKind.CHAPTERS
                  ? new String(size, StandardCharsets.UTF_8)
                  : new String(size);

            } catch (IOException e) {
              e.printStackTrace();
            } finally {
              StreamUtils.closeQuietly(inputStream);
            }
          }
          // After a missing file or a read failure, str is still empty and is parsed anyway.
          String textData = str;

          parseWebVtt(textData);
        }
      }
    }
  }

  public void parseWebVtt(String text) {
    byte[] subtitleData = text.getBytes(StandardCharsets.UTF_8);
    ArrayList<TimestampedKey> cues = new ArrayList<>();
    // contextHolder must come from the no-argument constructor, since only then is its context a
    // ParsableBuffer; the same buffer is reset and reused on every parse.
    ParsableBuffer buffer = (ParsableBuffer) contextHolder.context;
    buffer.reset(subtitleData.length, subtitleData);
    ArrayList cueStyles = new ArrayList<>();
    try {
      // A failed header check publishes an empty list, replacing any earlier cues, and stops.
      HeaderParser.validateHeader(buffer);
    } catch (ParserException e) {
      cuesState.setValue(cues);
      return;
    }
    // Skip the rest of the header block.
    while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
    while (true) {
      int blockStart = 0;
      // -1: not read yet, 0: end of input, 1: NOTE block, 2: STYLE block, 3: cue
      int blockType = -1;
      // Classifies the next block by its first line: null means end of input, STYLE and NOTE
      // blocks are skipped, and anything else is treated as a cue.
      while (blockType == -1) {
        blockStart = buffer.position;
        String line = buffer.readLine(StandardCharsets.UTF_8);
        if (line == null) {
          blockType = 0;
          continue;
        }
        if ("STYLE".equals(line)) {
          blockType = 2;
          continue;
        }
        if (line.startsWith("NOTE")) {
          blockType = 1;
          continue;
        }
        blockType = 3;
      }
      // Rewinds to the block's first line so the cue parser, or the skip loop, starts reading at
      // the top of the block.
      buffer.setPosition(blockStart);
      if (blockType == 0) {
        Collections.sort(cues);
        break;
      }
      if (blockType == 3) {
        CueInfo cueInfo = CueParser.parseCue(buffer, cueStyles);
        if (cueInfo != null) {
          CharSequence cueText = cueInfo.cue.text;
          // Microseconds are truncated to whole seconds, e.g. 90,500,000 becomes 90; a null cue
          // text becomes an empty string.
          cues.add(new TimestampedKey(cueText != null ? cueText.toString() : "",
              cueInfo.startTimeUs / 1000000L, cueInfo.endTimeUs / 1000000L));
        }
        continue;
      }
      // Skip NOTE and STYLE blocks.
      while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {}
    }
    cuesState.setValue(cues);
  }


  /**
   * Rescans only when there is no active cue or the time has left its range. The first cue in list
   * order whose inclusive range holds the time wins, so at 60 the cue 0–60 beats 60–120. No match
   * clears the cue; an empty list changes nothing.
   */
  public void updateActiveCue(double time) {
    boolean hasCues = cuesState.getValue() != null && !cuesState.getValue().isEmpty();
    boolean outsideCue =
        activeCue == null || (time > activeCue.sequence || time < activeCue.timestamp);

    if (hasCues && outsideCue) {
      for (TimestampedKey cue : cuesState.getValue()) {
        if (time >= cue.timestamp && time <= cue.sequence) {
          activeCue = cue;
          textState.setValue(activeCue.key);
          visibleState.setValue(true);
          return;
        }
      }
      clearActiveCue();
    }
  }

  /**
   * Resets the text and the active cue, and keeps visibleState true only if any cues are loaded.
   */
  public void clearActiveCue() {
    activeCue = null;
    textState.setValue("");
    boolean hasCues = cuesState.getValue() != null && !cuesState.getValue().isEmpty();
    visibleState.setValue(hasCues);
  }

  @Override
  public void onTimeUpdate(TimeOffsetTag timeTag) {
    updateActiveCue(timeTag.offset);
  }

  @Override
  public void onPositionChanged(TimeRangeTag rangeTag) {
    updateActiveCue(rangeTag.start);
  }

  /**
   * Publishes a fresh empty list before clearing, so clearActiveCue sees no cues and sets
   * visibleState false.
   */
  public void resetCues() {
    ArrayList<TimestampedKey> cuesList = new ArrayList<>();
    cuesState.setValue(cuesList);
    clearActiveCue();
  }

  @Override
  public void onPlaylistEvent(PlaylistItemTransitionEvent event) {
    // A playlist item transition discards the current chapters until new ones are parsed.
    resetCues();
  }
}
