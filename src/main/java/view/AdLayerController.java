package view;

import android.view.View;

import com.longtailvideo.jwplayer.license.dispatch.a_2;
import com.longtailvideo.jwplayer.license.dispatch.j_2;

import webview.WebView2;

import hls.tag.MediaSequenceTag;
import hls.tag.UriTag;

import app.events.BufferListener;
import app.events.ItemSelectListener;
import app.events.NavigateListener;

import events.AdEvent;
import events.SetupEvent;

/**
 * Controller class to manage the layer type of the WebView when advertising is in use
 * <p>
 * Listens for ad break end, ad skipped and ready events and switches the WebView
 * to a software layer for certain ad events.
 */
public final class AdLayerController implements ItemSelectListener, NavigateListener, BufferListener {
  /**
   * WebView whose layer type is switched
   */
  public final WebView2 view;

  /**
   * Registers this controller with the given dispatchers so that it can react to ad-related events
   *
   * @param pView      view whose layer type is managed
   * @param dispatcher dispatcher for the ad events
   * @param eDispatcher  dispatcher for the ready event
   */
  public AdLayerController(WebView2 pView, a_2 dispatcher, j_2 eDispatcher) {
    // Assigned before registering, because this controller is handed to the dispatchers before the
    // constructor finishes.
    view = pView;

    // listen for ad break end and ad skipped events
    dispatcher.f(AdEvent.AD_BREAK_END, this);
    dispatcher.f(AdEvent.AD_SKIPPED, this);

    // listen for the ready event
    eDispatcher.f(SetupEvent.READY, this);
  }

  /**
   * Event handler for when an ad is skipped
   * JavaScript and VPAID-JS ads need a software layer
   *
   * @param t tag containing type of ad in use
   */
  @Override
  public void onAdSkipped(UriTag t) {
    String type = t.uri;
    // if it's javascript or vpaid-js we need to set layer type to software only
    if ("application/javascript".equals(type) || "vpaid-js".equals(type)) {
      // This class never sets the layer type back, so the software layer stays once it is set.
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  /**
   * Event handler for when an ad break ends
   * Switches the WebView to a software layer when the event's value is 1
   */
  @Override
  public void onAdBreakEnd(MediaSequenceTag t) {
    // Only a value of exactly 1 switches the layer. Any other value leaves it unchanged.
    if (t.sequence == 1) {
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }
  }

  /**
   * Event handler for the ready event; nothing needs to be done here
   */
  @Override
  public void onReady() {

  }
}
