/*
 * Holds five callbacks in one class, each selected by kind and reading one captured object. Kinds
 * 0 and 2 wrap a fragment's screen or settings content in AppTheme. Kind 3 draws a Pause or Play
 * icon from a boolean state, kind 1 computes an aligned vertical offset as a packed size, and any
 * other kind shows a captured string as text. The composable kinds follow one pattern: they take a
 * Composer and an int of flags, do their work only when the composer call on the flags' low bits
 * returns true, and otherwise skip to the end of the group.
 */
package app.hilt;

import androidx.appcompat.widget.AppThemeKt;

import app.compose.util.ComposableLambdas;
import app.core.Unit;
import app.functions.Function2;
import app.graphics.ColorPalette;
import app.graphics.SolidColor;
import app.icons.PlayArrowIcon;
import app.icons.RotatingIconList;
import app.material.MaterialIcon;
import app.ui6.MaterialText;
import app.ui7.Composer;
import app.ui7.MutableState;
import app.runtime.State;
import app.news.ui.ScreenContentLambda;
import app.settings.SettingsContentLambda;
import app.ui.LayoutAlignment;
import app.ui.UiModifier;
import app.unit.MeasuredSize;
import app.unit.PackedSize;
import app.vector.ImageVector;
import app.vector.ImageVectorDefaults;
import app.vector.PathBuilder;
import app.vector.PathNode;

import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment;

import java.util.ArrayList;

public final class FragmentContentLambda implements Function2 {
    /**
     * Chooses the branch: 0 for screen content, 1 for vertical alignment, 2 for settings content,
     * 3 for the play or pause icon, and any other value for text.
     */
    public final int kind;
    public final Object state;

    public FragmentContentLambda(Object obj, int index) {
        this.kind = index;
        this.state = obj;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        Object obj = this.state;
        switch (this.kind) {
            case 0: {
                FragmentEntryPoint fragment = (FragmentEntryPoint) obj;
                Composer composer = (Composer) object;
                int intValue = (Integer) object1;
                // The first argument is bit 0 of the flags. The second is true unless the low two
                // bits are exactly 2: flags of 2 or 6 give false, and flags of 0, 1 or 3 give
                // true.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // The content lambda comes from ComposableLambdas.remember under a fixed key
                    // and captures the fragment in a ScreenContentLambda of kind 2; 48 is passed
                    // as AppTheme's flags.
                    AppThemeKt.AppTheme(false, ComposableLambdas.remember(-862597900, new ScreenContentLambda(fragment, 2), composer), composer, 48);
                } else {
                    // Taken when the composer call returns false; nothing is emitted in this call.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LayoutAlignment.Vertical alignment = (LayoutAlignment.Vertical) obj;
                // Only the low 32 bits of the measured size are read, so its upper half has no
                // effect on the result.
                MeasuredSize size = (MeasuredSize) object;
                // x stays 0 in the upper half; the aligned y goes into the lower 32 bits.
                long packed = (long) 0 << 32 | alignment.align(0, (int) (size.packedValue & 0xffffffffL)) & 0xffffffffL;
                // For example, if align returns 40, packed is 40, which puts 40 in the y half and
                // 0 in the x half.
                return new PackedSize(packed);
            }
            case 2: {
                ProfileSettingsFragment fragment = (ProfileSettingsFragment) obj;
                Composer composer = (Composer) object;
                int intValue = (Integer) object1;
                ProfileSettingsFragment.Companion companion = ProfileSettingsFragment.Companion;
                // Uses the same flag test as kind 0, but wraps a SettingsContentLambda of kind 1
                // under a different fixed key.
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    AppThemeKt.AppTheme(false, ComposableLambdas.remember(947559414, new SettingsContentLambda(fragment, 1), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                State state = (MutableState) obj;
                Composer composer = (Composer) object;
                int intValue = (Integer) object1;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    ImageVector icon;
                    // The state's boolean picks the icon: true shows Pause and false shows Play,
                    // and the same value picks the description below.
                    if ((Boolean) state.getValue()) {
                        // Each icon is built on first use and stored in a static field, and later
                        // calls reuse the stored vector.
                        icon = RotatingIconList.icon;
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ImageVectorDefaults.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorPalette.pathFill);
                            PathBuilder path = new PathBuilder();
                            // Draws two bars: the left one spans x 6 to 10 and the right one x 14
                            // to 18, both from y 5 to 19.
                            path.moveTo(6.0F, 19.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(10.0F, 5.0F);
                            path.lineTo(6.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.close();
                            path.moveTo(14.0F, 5.0F);
                            path.verticalLineToRelative(14.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.lineTo(18.0F, 5.0F);
                            path.horizontalLineToRelative(-4.0F);
                            path.close();
                            ImageVector.Builder.addPath(builder, path.nodes, 0, solidColor, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            RotatingIconList.icon = icon;
                        }
                    } else {
                        icon = PlayArrowIcon.icon;
                        if (icon == null) {
                            ImageVector.Builder builder = new ImageVector.Builder("Filled.PlayArrow", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ImageVectorDefaults.defaultFillType;
                            SolidColor solidColor = new SolidColor(ColorPalette.pathFill);
                            ArrayList nodes = new ArrayList<>(32);
                            // Draws one triangle: from (8,5) down 14 to (8,19), then by (11,-7) to
                            // (19,12), then closed back to (8,5).
                            nodes.add(new PathNode.MoveTo(8.0F, 5.0F));
                            nodes.add(new PathNode.RelativeVerticalTo(14.0F));
                            nodes.add(new PathNode.RelativeLineTo(11.0F, -7.0F));
                            nodes.add(PathNode.Close.INSTANCE);
                            ImageVector.Builder.addPath(builder, nodes, 0, solidColor, 1.0F, 2, 1.0F);
                            icon = builder.build();
                            PlayArrowIcon.icon = icon;
                        }
                    }
                    String description = ((Boolean) state.getValue()).booleanValue() ? "Pause" : "Play";
                    long tint = ColorPalette.iconTint;
                    // The chosen icon gets the matching description, ColorPalette.iconTint as its
                    // tint, and a modifier built from the base modifier with 18; 3456 and 0 are
                    // passed as flags.
                    MaterialIcon.icon(icon, description, androidx.compose.foundation.layout.b_2.m(UiModifier.Companion.INSTANCE, 18), tint, composer, 3456, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) obj;
                Composer composer = (Composer) object;
                int intValue = (Integer) object1;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    // Only the text is supplied. The mask 262142 has every bit from 1 to 17 set
                    // and bit 0 clear, which matches the nulls and zeros in the remaining
                    // positions.
                    MaterialText.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
