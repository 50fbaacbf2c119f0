/*
 * Draws the address book body inside one container and then a refresh indicator. invoke first
 * tests the incoming flags and may return early. It then sets up the container node from a
 * FillElement modifier, the BackgroundSecondary colour and the pull-refresh ui state. Next it
 * chooses a loading list, FlowEmptyState or the contact list from $isLoading and $isSelectionMode.
 * It ends with the indicator and t(). Both list lambdas are stored through the composer so that
 * later passes can reuse them.
 */
package app.addressbook.actions;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.node.e_2$a;

import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;
import com.cymedor.android.features.elrador.addressbook.AddressBookFlow;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;

import app.layout.bounds.y0_2;

import j0.r2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import m2.b1_2;

import app.ui7.l2_2;
import q1.p_2$a_2$a;
import app.ui7.v1_2;

public final class AddressBookScreenContent implements Function2 {
    public final AddressBookFlow $flow;
    public final boolean $hasError;
    public final boolean $isLoading;
    public final boolean $isSearching;
    public final boolean $isSelectionMode;
    public final boolean $showFtux;
    public final boolean $showTopBar;
    public final List $contacts;
    public final Function0 $onAddContact;
    public final Function0 $onBack;
    public final Function1 $onSearch;
    public final Function1 $onSelect;
    public final v1_2 $selectedContact;
    public final Function3 $itemContent;
    /**
     * Receives the pullRefreshState constructor argument. invoke passes the same object to vv.m.a
     * for the container modifier and to vv.i_2.b for the indicator.
     */
    public final vv.p_2 $uiState;

    /**
     * The positional booleans map as follows: z to $isLoading, z2 to $isSelectionMode, z3 to
     * $showFtux, z4 to $isSearching, z5 to $hasError and z6 to $showTopBar. Swapping two at a call
     * site silently changes which branch invoke takes.
     */
    public AddressBookScreenContent(
            vv.p_2 pullRefreshState,
            boolean z,
            boolean z2,
            AddressBookFlow addressBookFlow,
            Function0 onBack,
            boolean z3,
            Function0 onAddContact,
            List list,
            Function3 function3,
            boolean z4,
            Function1 function1,
            Function1 function12,
            boolean z5,
            boolean z6,
            v1_2 mutableState) {
        this.$uiState = pullRefreshState;
        this.$isLoading = z;
        this.$isSelectionMode = z2;
        this.$flow = addressBookFlow;
        this.$onBack = onBack;
        this.$showFtux = z3;
        this.$onAddContact = onAddContact;
        this.$contacts = list;
        this.$itemContent = function3;
        this.$isSearching = z4;
        this.$onSearch = function1;
        this.$onSelect = function12;
        this.$hasError = z5;
        this.$showTopBar = z6;
        this.$selectedContact = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object $changed) {
        q1.p_2 $this$Composable = (q1.p_2) obj;
        int $changed2 = ((Integer) $changed).intValue();

        // The first argument is bit 0 of $changed2, and the second is whether its low two bits
        // differ from 2. For $changed2 = 2 the second argument is false; for 0 or 3 it is true.
        // When r returns false, H() is called and invoke returns before any setup.
        if (!$this$Composable.r(
                ($changed2 & 1),
                (($changed2 & 3) != 2))) {
            $this$Composable.H();
            return Unit.INSTANCE;
        }

        // One FillElement is shared. Both lists below get it unwrapped. The container gets it
        // wrapped by d0.m.b with the BackgroundSecondary colour and b1_2.a, and then by vv.m.a
        // with uiState.
        FillElement modifier = androidx.compose.foundation.layout.b_2.c;
        f2.j_2 appBackground = d0.m.b(
                modifier,
                CymedorColor.BackgroundSecondary.getColor($this$Composable, 6),
                b1_2.a);
        vv.p_2 uiState = this.$uiState;
        f2.j_2 pullRefreshModifier = vv.m.a(
                appBackground,
                uiState);

        // Box layout node holding the list and the refresh indicator
        y0_2 measurePolicy = j0.o_2.d(f2.d_2.a_2.a, false);
        // Long.hashCode XORs the upper and lower 32 bits of m(). For example, 0x100000002L gives
        // 3. The result is later passed to b7.k_2.g.
        int compoundKeyHash = Long.hashCode($this$Composable.m());
        l2_2 localMap = $this$Composable.p();
        f2.j_2 materializedModifier = f2.i_2.c(pullRefreshModifier, $this$Composable);
        f3.e_2.v.getClass();
        e_2$a nodeFactory = f3.e_2.a_2.b_4;
        // When k() returns null, q1.l_2.b() is called, and if that returns, throw null raises
        // NullPointerException. Nothing below runs in that case.
        if ($this$Composable.k() == null) {
            q1.l_2.b();
            throw null;
        }
        $this$Composable.G();
        // g() decides between passing nodeFactory to d() and calling q(). Both paths continue into
        // the same five b7.k_2 calls, which pair measurePolicy, localMap, compoundKeyHash and
        // materializedModifier with their f3.e_2.a_2 fields.
        if ($this$Composable.g()) {
            $this$Composable.d(nodeFactory);
        } else {
            $this$Composable.q();
        }
        b7.k_2.i(f3.e_2.a_2.f_4, measurePolicy, $this$Composable);
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, $this$Composable);
        b7.k_2.g($this$Composable, compoundKeyHash, f3.e_2.a_2.g);
        b7.k_2.h($this$Composable, f3.e_2.a_2.h);
        b7.k_2.i(f3.e_2.a_2.d_4, materializedModifier, $this$Composable);

        p_2$a_2$a emptyMarker = q1.p_2.a_2.a;

        // Loading takes precedence. When $isLoading is true, the list uses the fixed u_2(2)
        // content, and neither $isSelectionMode nor any contact field is read.
        if (this.$isLoading) {
            $this$Composable.O(
                    -1147456662);
            float padding = 16;

            r2_2 contentPadding =
                    new r2_2(
                            padding, padding, padding, padding);
            j0.f_2.i_2 verticalArrangement =
                    j0.f_2.g(8);
            // The u_2(2) instance is built only when z() yields emptyMarker, and is then stored
            // with s(). It captures nothing from this object, so no input checks are needed before
            // reusing it.
            Object changed = $this$Composable.z();
            if (changed == emptyMarker) {
                changed = new io.intercom.android.sdk.m5.conversation.ui.u_2(2);
                $this$Composable.s(changed);
            }

            l0.d_2.a(
                    modifier,
                    null,
                    contentPadding,
                    verticalArrangement,
                    null,
                    null,
                    false,
                    null,
                    (Function1) changed,
                    $this$Composable,
                    805331334,
                    490);
            $this$Composable.I();
        } else {
            // With loading false, a false $isSelectionMode shows FlowEmptyState for $flow and
            // $onBack with flags 0. Only a true value builds the contact list.
            if (!this.$isSelectionMode) {
                $this$Composable.O(
                        -1147168083);
                AddressBookScreenKt.FlowEmptyState(
                        this.$flow,
                        this.$onBack,
                        $this$Composable,
                        0);
                $this$Composable.I();
            } else {
                $this$Composable.O(
                        -1147015408);
                float padding = 16;

                r2_2 contentPadding =
                        new r2_2(
                                padding, padding, padding, padding);
                j0.f_2.i_2 verticalArrangement =
                        j0.f_2.g(8);
                // Nine inputs are checked: the booleans through a(), the flow's ordinal through
                // e(), the list through B(), and the callbacks and item content through N().
                // $selectedContact is not among them. A null $flow throws NullPointerException at
                // ordinal().
                boolean changedInstance8 =
                        $this$Composable.a(
                                this.$showFtux);
                boolean changedInstance9 =
                        $this$Composable.N(this.$onAddContact);
                boolean changedInstance10 =
                        $this$Composable.e(
                                this.$flow.ordinal());
                boolean changedInstance11 =
                        $this$Composable.B(this.$contacts);
                boolean changedInstance12 =
                        $this$Composable.N(this.$itemContent);
                boolean changedInstance13 =
                        $this$Composable.a(
                                this.$isSearching);
                boolean changedInstance14 =
                        $this$Composable.N(this.$onSearch);
                boolean changedInstance15 =
                        $this$Composable.N(this.$onSelect);
                boolean changedInstance16 =
                        $this$Composable.a(
                                this.$hasError);
                Object scheme = $this$Composable.z();
                // The bitwise | evaluates all nine checks on every pass. A new
                // AddressBookLazyContent is built and stored when any check is true or when
                // nothing is stored yet.
                if ((changedInstance8
                        | changedInstance9
                        | changedInstance10
                        | changedInstance11
                        | changedInstance12
                        | changedInstance13
                        | changedInstance14
                        | changedInstance15
                        | changedInstance16)
                        || scheme == emptyMarker) {
                    scheme =
                            new AddressBookLazyContent(
                                    this.$showFtux,
                                    this.$flow,
                                    this.$contacts,
                                    this.$hasError,
                                    this.$onAddContact,
                                    this.$itemContent,
                                    this.$isSearching,
                                    this.$onSearch,
                                    this.$onSelect,
                                    this.$selectedContact);
                    $this$Composable.s(scheme);
                }
                Function1 lazyContent = (Function1) scheme;

                l0.d_2.a(
                        modifier,
                        null,
                        contentPadding,
                        verticalArrangement,
                        null,
                        null,
                        false,
                        null,
                        lazyContent,
                        $this$Composable,
                        24966,
                        490);
                $this$Composable.I();
            }
        }

        // The indicator follows whichever branch ran. It gets $showTopBar, the shared uiState, a
        // modifier from j0.u_2.a.j aligned by f2.d_2.a_2.b, two 0L values and flags 64.
        f2.f_2 indicatorAlignment = f2.d_2.a_2.b;
        f2.j_2 indicatorModifier =
                j0.u_2.a.j(
                        f2.j_2.a_2.b,
                        indicatorAlignment);
        vv.i_2.b(
                this.$showTopBar,
                uiState,
                indicatorModifier,
                0L,
                0L,
                $this$Composable,
                64);
        // No return sits between G() and this t(). The only early exits, the H() return and the
        // throw null, both come before G().
        $this$Composable.t();
        return Unit.INSTANCE;
    }
}
