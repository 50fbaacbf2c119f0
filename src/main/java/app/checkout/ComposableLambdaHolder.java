/*
 * Renders one of three composable bodies chosen by kind from two captured objects. Kind 0 calls
 * CartComposables.DiscountBadge with a banner string and a cart item's discount flag. Kind 1 lays
 * out a gift card as a column: its remote image sits above a row holding SenderOrRecipientLabel
 * and AvailableBalance. Any other kind hands a c3_2 and content to st_2.b. Kinds 0 and 1 draw only
 * when the check on the changed bits passes; otherwise they call H().
 */
package app.checkout;

import a0.l3_2;
import androidx.compose.ui.node.e_2$a;
import com.google.android.recaptcha.internal.st_2;
import com.cymedor.android.common.wallet.network.model.WalletGiftCard;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;
import com.cymedor.android.valvorix.data.models.CartItem;
import app.ui8.RemoteImageKt;
import app.ui5.c3_2;
import f3.e_2$a_2$a;
import f3.e_2$a_2$b;
import f3.e_2$a_2$c;
import f3.e_2$a_2$d;
import f3.e_2$a_2$e;
import hm.a_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.wallet3.WalletGiftCardComposables;

public final class ComposableLambdaHolder implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * This constructor always sets kind to 2, so these instances take the default branch. Its int
     * argument does not affect the result.
     */
    public ComposableLambdaHolder(c3_2 listener, y1.h_2 content, int i) {
        this.kind = 2;
        this.first = listener;
        this.second = content;
    }

    public ComposableLambdaHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                String banner = (String) this.first;
                CartItem cartItem = (CartItem) this.second;
                q1.p_2 composer = (q1.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The second argument is false only when the low two bits equal 2. For example,
                // changed 6 gives 6 & 3 = 2, so it is false, while changed 7 gives 3, so it is
                // true. Bit 0 is passed separately as changed & 1.
                if (composer.r(changed & 1, (changed & 3) != 2)) {
                    // hasDiscount comes from the captured item at each call, so a changed item
                    // value shows on the next invoke.
                    CartComposables.DiscountBadge(0, banner, composer, cartItem.getHasDiscount());
                } else {
                    composer.H();
                }
                return Unit.INSTANCE;
            case 1:
                WalletGiftCard giftCard = (WalletGiftCard) this.first;
                WalletGiftCardSection section = (WalletGiftCardSection) this.second;
                q1.p_2 composer2 = (q1.p_2) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                if (!composer2.r(changed2 & 1, (changed2 & 3) != 2)) {
                    composer2.H();
                } else {
                    f2.j_2.a_2 modifierCompanion = f2.j_2.a_2.b;
                    f2.j_2 fillWidth = androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F);
                    j0.d0_2 columnPolicy = j0.b0_2.a(j0.f_2.c, f2.d_2.a_2.m, composer2, 0);
                    // The key hash, locals and modifier are read before the node is emitted and
                    // written into it by the setters below. The row repeats the same sequence with
                    // its own values.
                    int columnKeyHash = Long.hashCode(composer2.m());
                    q1.l2_2 columnLocals = composer2.p();
                    f2.j_2 columnModifier = f2.i_2.c(fillWidth, composer2);
                    e_2$a nodeFactory = f3.e_2.a_2.b_4;
                    // A null k() leads to q1.l_2.b() and then throw null. If l_2.b() returns, the
                    // throw raises NullPointerException, so node emission only runs with k()
                    // non-null.
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    // Column node: card image above the details row
                    composer2.G();
                    // g() selects between d(nodeFactory) and q(). Either way the five setters
                    // below then run on the current node.
                    if (composer2.g()) {
                        composer2.d(nodeFactory);
                    } else {
                        composer2.q();
                    }
                    // The five setter objects are kept in locals so the nested row can reuse them
                    // without reading the f3.e_2.a_2 fields again.
                    e_2$a_2$c setMeasurePolicy = f3.e_2.a_2.f_4;
                    b7.k_2.i(setMeasurePolicy, columnPolicy, composer2);
                    e_2$a_2$e setLocals = f3.e_2.a_2.e_4;
                    b7.k_2.i(setLocals, columnLocals, composer2);
                    e_2$a_2$b setKeyHash = f3.e_2.a_2.g;
                    b7.k_2.g(composer2, columnKeyHash, setKeyHash);
                    e_2$a_2$a applyNode = f3.e_2.a_2.h;
                    b7.k_2.h(composer2, applyNode);
                    e_2$a_2$d setModifier = f3.e_2.a_2.d_4;
                    b7.k_2.i(setModifier, columnModifier, composer2);
                    String imageUrl = giftCard.getImageUrl();
                    f2.j_2 aspectModifier = j0.h_2.a(androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F), 1.5825243F, false);
                    // The value 12 is passed twice to s0.f_2.d for the image shape. It is also
                    // passed as the second number, after 16, when the details row modifier is
                    // built.
                    float cornerRadius = 12;
                    RemoteImageKt.RemoteImage(imageUrl,
                            d0.m.b(dy.b_2.a(aspectModifier, s0.f_2.d(cornerRadius, cornerRadius)),
                            CymedorColor.BackgroundSecondary.getColor(composer2, 6), m2.b1_2.a), d3.j_2.a_2.a, 0, null,
                            composer2, 384, 24);
                    f2.j_2 paddedRow = j0.k2_2.g(16, cornerRadius, androidx.compose.foundation.layout.b_2.d(modifierCompanion, 1.0F));
                    j0.z2_2 rowPolicy = j0.x2_2.a(j0.f_2.a, f2.d_2.a_2.k, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.m());
                    q1.l2_2 rowLocals = composer2.p();
                    f2.j_2 rowModifier = f2.i_2.c(paddedRow, composer2);
                    // Same guard as for the column: the row node is never emitted while k() is
                    // null.
                    if (composer2.k() == null) {
                        q1.l_2.b();
                        throw null;
                    }
                    composer2.G();
                    if (composer2.g()) {
                        composer2.d(nodeFactory);
                    } else {
                        composer2.q();
                    }
                    b7.k_2.i(setMeasurePolicy, rowPolicy, composer2);
                    b7.k_2.i(setLocals, rowLocals, composer2);
                    // One l3_2.b call takes the place of the separate key-hash and apply steps
                    // used for the column, with the same setter objects.
                    l3_2.b(rowKeyHash, composer2, setKeyHash, composer2, applyNode);
                    b7.k_2.i(setModifier, rowModifier, composer2);
                    // With the constant 1.0F the condition is false, so a_2.a is not called. The
                    // same 1.0F goes into the w1_2 passed to the label.
                    if (!(1.0F > 0.0)) {
                        k0.a_2.a("invalid weight; must be greater than zero");
                    }
                    j0.w1_2 weightModifier = new j0.w1_2(1.0F, true);
                    // WalletGiftCard.$stable is passed as the flags argument to both gift card
                    // calls.
                    int stability = WalletGiftCard.$stable;
                    WalletGiftCardComposables.SenderOrRecipientLabel(giftCard, section, weightModifier, composer2, stability);
                    WalletGiftCardComposables.AvailableBalance(giftCard, composer2, stability);
                    // The two t() calls pair with the two G() calls: the first follows the row's
                    // contents, the second the column's.
                    composer2.t();
                    composer2.t();
                }
                return Unit.INSTANCE;
            default:
                // Reached for kind 2 from the two-argument constructor, and for any other kind not
                // 0 or 1. The incoming flags are replaced by a_2.f(49).
                c3_2 listener = (c3_2) this.first;
                y1.h_2 content = (y1.h_2) this.second;
                q1.p_2 composer3 = (q1.p_2) composerArg;
                ((Number) changedArg).intValue();
                st_2.b(listener, content, composer3, a_2.f(49));
                return Unit.INSTANCE;
        }
    }
}
