/*
 * Fills a lazy column from region groups. For each `RegionWithStations` it gives `l0.f0_2.b` a
 * header entry rendered by `SectionHeader`, keyed by `b_2.b` from "header_" and the region. It
 * then calls `c` with the station count, `IndexedItemMapper` for keys, `TimeCompletedCallback` for
 * content types and `StationItemRenderer`, which is given the shared tag and content handler.
 */
package app.editprofile.compose;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SectionListBuilder implements Function1 {
   public final List sections;
   public final String tag;
   public final Function1 content;

   public SectionListBuilder(List sections, String tag, Function1 content) {
      this.sections = sections;
      this.tag = tag;
      this.content = content;
   }

   @Override
   public final Object invoke(Object obj) {
      l0.f0_2 LazyColumn = (l0.f0_2)obj;
      LazyColumn.getClass();
      for(RegionWithStations el : (List<RegionWithStations>)this.sections) {
         String headerKey = com.google.android.gms.ads.internal.util.client.b_2.b("header_", el.region);
         SectionHeader header = new SectionHeader(el);
         l0.f0_2.b(LazyColumn, headerKey, new y1.h_2(424523909, header, true), 2);
         ArrayList stations = el.stations;
         i9.j_2 keyFactory = new i9.j_2(2);
         // The count is read once, and the key, type and renderer objects all wrap this same
         // `stations` list.
         int size = stations.size();
         IndexedItemMapper itemKeys = new IndexedItemMapper(keyFactory, stations);
         TimeCompletedCallback contentTypes = new TimeCompletedCallback(stations);
         StationItemRenderer renderer = new StationItemRenderer(stations, this.tag, this.content);
         LazyColumn.c(size, itemKeys, contentTypes, new y1.h_2(802480018, renderer, true));
      }

      return Unit.INSTANCE;
   }
}
