/*
 * Single-argument callback that starts video playback: it builds an item whose URL is the HLS
 * manifest for mediaId, puts it in a config with the b and e flags set to TRUE, passes that config
 * to player.f and calls player.a(true). It returns a JWPlayerStopDisposable holding the same
 * player.
 */
package app.news.ui;

import app.ui7.t0_2;

public final class JwPlayerVideo implements f90.l_2 {
   public final String mediaId;
   public final jr.c_2 player;

   public JwPlayerVideo(String mediaId, jr.c_2 player) {
      this.mediaId = mediaId;
      this.player = player;
   }

   @Override
   public final Object invoke(Object scope) {
      ((t0_2)scope).getClass();
      bs.d_2.b_2 itemBuilder = new bs.d_2.b_2();
      // For a mediaId of "abc" the finished URL ends in "/manifests/abc.m3u8".
      StringBuilder url = new StringBuilder("https://cdn.jwplayer.com/manifests/");
      url.append(this.mediaId);
      url.append(".m3u8");
      itemBuilder.c = url.toString();
      bs.d_2 item = new bs.d_2(itemBuilder);
      lr.c_2.b_2 configBuilder = new lr.c_2.b_2();
      configBuilder.k = dy.f_2.h(item);
      configBuilder.e = configBuilder.b = Boolean.TRUE;
      lr.c_2 config = configBuilder.a();
      jr.c_2 player = this.player;
      // A null player skips both calls, but a disposable wrapping null is still returned.
      if(player != null) {
         player.f(config);
      }

      if(player != null) {
         player.a(true);
      }

      return new JWPlayerStopDisposable(player);
   }
}
