/*
 * SubMenu over f_2 whose constructor forwards a context and a d5.a_2 menu to the superclass. Each
 * SubMenu method declared here, getItem, clearHeader and the header and icon setters, ends in
 * throw null, so any call to one of them raises NullPointerException instead of returning a value.
 */
package q;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class h_2 extends f_2 implements SubMenu {
   @Override
   public MenuItem getItem() {
      throw null;
   }

   @Override
   public SubMenu setHeaderIcon(int iconRes) {
      throw null;
   }

   @Override
   public SubMenu setHeaderTitle(int titleRes) {
      throw null;
   }

   @Override
   public SubMenu setHeaderView(View view) {
      throw null;
   }

   @Override
   public SubMenu setIcon(int iconRes) {
      throw null;
   }

   public h_2(Context context, d5.a_2 menu) {
      super(context, menu);
   }

   @Override
   public void clearHeader() {
      throw null;
   }

   @Override
   public SubMenu setHeaderIcon(Drawable icon) {
      throw null;
   }

   @Override
   public SubMenu setHeaderTitle(CharSequence title) {
      throw null;
   }

   @Override
   public SubMenu setIcon(Drawable icon) {
      throw null;
   }
}
