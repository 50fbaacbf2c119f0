/*
 * Map-marker composables plus two standalone helpers. m11MapMarkerRonV1W8 fills in defaults,
 * keeping four default handlers across passes, then forwards to m12MapMarkerContentgM__iQk. That
 * method builds per-parameter change flags, creates or reuses an n2_2 node factory under a uq.l0_2
 * applier, and feeds each property through k_2.l. Each of the two stores an o2_2 or m2_2 holding
 * its values in scope.d. rememberMarkerState reuses one s2_2 and resets its position.
 * hasUnitReturnType tests a d0_2 type recursively, and decodeFromMap deserializes arguments read
 * from a map.
 */
package app.mapscreen;

import b7.k_2;
import b7.x_2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.cymedor.android.elrador.ui.screens.NavViewModelFactory;
import com.cymedor.android.elrador.ui.screens.SquadScreenCallback;
import com.cymedor.android.elrador.ui.screens.SquadScreenHandler;

import app.navigation2.o0_2;

import f90.l_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import lb0.d0_2;

import app.ui6.kj_2;
import app.ui6.lj_2;
import app.ui6.nj_2;
import app.ui6.oj_2;
import app.ui6.qj_2;

import app.ui.composables.i_2;

import app.ui7.j_2;
import app.ui7.p_2;
import q1.p_2$a_2$a;
import app.ui7.r_2;
import app.ui7.t2_2;

import app.ui.lambda.h0_2;
import app.ui.lambda.i0_2;
import app.ui.lambda.k0_2;
import app.ui.lambda.r0_2;
import app.ui.lambda.s0_2;

import s90.m;

import app.ui.lambdas.y0_2;

import maps.subcomposition.k2_2;
import maps.subcomposition.l2_2;
import maps.subcomposition.m2_2;
import maps.subcomposition.n2_2;
import maps.subcomposition.o2_2;
import maps.subcomposition.p2_2;
import maps.subcomposition.q2_2;
import maps.subcomposition.s2_2;

import v90.h_2;
import v90.x0_2;

public final class MapScreenKt {
    public static final int STABLE = 0;
    public static int flags;

    /**
     * Bit 0 of changed, with f0() false, keeps the caller's values. Otherwise contentDescription
     * becomes "", alpha 1.0F, visible true, infoWindowAnchor (0.5, 0.0), and the four handlers
     * become the cached defaults, whatever the caller passed.
     */
    public static final void m11MapMarkerRonV1W8(s2_2 markerState, String contentDescription, float alpha, long anchor,
            BitmapDescriptor icon, long infoWindowAnchor, String title, boolean visible, l_2 onClick,
            l_2 onInfoWindowClick, l_2 onInfoWindowClose, l_2 onInfoWindowLongClick, p_2 composer, int changed) {
        r_2 composerImpl = composer.i(122922304);
        // Only markerState, icon and title are probed with N. A true result sets the higher code
        // of their field (4, 1048576, 32) and false sets the lower one; all other bits come from
        // changed and the OR'd constants.
        int dirty = changed | (composerImpl.N(markerState) ? 4 : 2) | 0x361b0 | (composerImpl.N(icon) ? 1048576 : 524288) | 0x36c00000;
        int dirty1 = (composerImpl.N(title) ? 32 : 16) | 0xdb6d86;
        String description;
        l_2 clickHandler;
        l_2 infoWindowClickHandler;
        l_2 infoWindowCloseHandler;
        l_2 infoWindowLongClickHandler;
        // r runs the body unless the masked dirty and dirty1 both match their fixed patterns;
        // otherwise the else branch calls H() and keeps the caller's values.
        if (composerImpl.r(dirty & 1, (0x12492493 & dirty) != 306783378 || (0x492493 & dirty1) != 4793490)) {
            composerImpl.y0();
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.H();
                description = contentDescription;
                clickHandler = onClick;
                infoWindowClickHandler = onInfoWindowClick;
                infoWindowCloseHandler = onInfoWindowClose;
                infoWindowLongClickHandler = onInfoWindowLongClick;
            } else {
                // Default info window anchor (0.5, 0.0), packed as two float bit patterns in one long.
                infoWindowAnchor = (long) Float.floatToRawIntBits(0.5F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
                // Each default handler comes from z() and is built and handed to s() only when z()
                // yields the empty marker. The four reads run in the same order on every default
                // pass, and each cast relies on getting back the matching handler.
                Object cachedClick = composerImpl.z();
                p_2$a_2$a empty = p_2.a_2.a;
                if (cachedClick == empty) {
                    cachedClick = new NavViewModelFactory(2);
                    composerImpl.s(cachedClick);
                }
                clickHandler = (l_2) cachedClick;
                Object cachedInfoWindowClick = composerImpl.z();
                if (cachedInfoWindowClick == empty) {
                    cachedInfoWindowClick = new o0_2(2);
                    composerImpl.s(cachedInfoWindowClick);
                }
                infoWindowClickHandler = (l_2) cachedInfoWindowClick;
                Object cachedInfoWindowClose = composerImpl.z();
                if (cachedInfoWindowClose == empty) {
                    cachedInfoWindowClose = new y0_2(1);
                    composerImpl.s(cachedInfoWindowClose);
                }
                infoWindowCloseHandler = (l_2) cachedInfoWindowClose;
                Object cachedInfoWindowLongClick = composerImpl.z();
                if (cachedInfoWindowLongClick == empty) {
                    cachedInfoWindowLongClick = new qj_2(2);
                    composerImpl.s(cachedInfoWindowLongClick);
                }
                infoWindowLongClickHandler = (l_2) cachedInfoWindowLongClick;
                description = "";
                visible = true;
                alpha = 1.0F;
            }
            composerImpl.Y();
            // Masking clears bit 0 of both flag words, so the (changed & 1) test in
            // m12MapMarkerContentgM__iQk is false for this call.
            m12MapMarkerContentgM__iQk(markerState, description, alpha, anchor, icon, infoWindowAnchor, title, visible,
                    clickHandler, infoWindowClickHandler, infoWindowCloseHandler, infoWindowLongClickHandler, composerImpl,
                    dirty & 0x7ffffffe, dirty1 & 0x1fffffe);
        } else {
            composerImpl.H();
            description = contentDescription;
            clickHandler = onClick;
            infoWindowClickHandler = onInfoWindowClick;
            infoWindowCloseHandler = onInfoWindowClose;
            infoWindowLongClickHandler = onInfoWindowLongClick;
        }
        // The o2_2 captures the resolved values, defaults included, together with the original
        // changed rather than dirty.
        t2_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new o2_2(markerState, description, alpha, anchor, icon, infoWindowAnchor, title, visible,
                    clickHandler, infoWindowClickHandler, infoWindowCloseHandler, infoWindowLongClickHandler, changed);
        }
    }

    /**
     * Fields the caller already set in changed and changed1 are used as given, and only zero
     * fields are probed. The n2_2 factory is rebuilt when invalid is true or nothing is cached.
     * k_2.l is called for every property on each pass that r lets through and the applier check
     * passes.
     */
    public static final void m12MapMarkerContentgM__iQk(s2_2 markerState, String contentDescription, float alpha, long anchor,
            BitmapDescriptor icon, long infoWindowAnchor, String title, boolean visible, l_2 onClick,
            l_2 onInfoWindowClick, l_2 onInfoWindowClose, l_2 onInfoWindowLongClick, p_2 composer, int changed,
            int changed1) {
        Boolean falseValue = false;
        Float zeroValue = 0.0F;
        r_2 composerImpl = composer.i(1052021632);
        q1.a_2 applier = composerImpl.a;
        // Bit flags record which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a bit field. A zero field is probed and gets its higher code when
        // the probe returns true, else the lower one: for markerState that is 4 or 2, and for
        // contentDescription 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.N(markerState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.N(contentDescription) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.c(alpha) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.f(anchor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.a(false) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.a(false) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.N(icon) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.f(infoWindowAnchor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.c(0.0F) ? 67108864 : 33554432;
        }
        int dirtyFull = (changed & 0x30000000) == 0 ? dirty | (composerImpl.N(null) ? 536870912 : 268435456) : dirty;
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.B(null) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.N(title) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.a(visible) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composerImpl.c(0.0F) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composerImpl.B(onClick) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composerImpl.B(onInfoWindowClick) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composerImpl.B(onInfoWindowClose) ? 1048576 : 524288;
        }
        // The top fields of dirty1Full are set by OR with 0x36000000, not probed.
        int dirty1Full = ((changed1 & 0xc00000) == 0 ? dirty1 | (composerImpl.B(onInfoWindowLongClick) ? 8388608 : 4194304) : dirty1) | 0x36000000;
        if (composerImpl.r(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirty1Full & 0x12492493) != 306783378)) {
            composerImpl.y0();
            if ((changed & 1) != 0 && !composerImpl.f0()) {
                composerImpl.H();
            }
            composerImpl.Y();
            uq.l0_2 mapApplier;
            if (applier instanceof uq.l0_2) {
                mapApplier = (uq.l0_2) applier;
            } else {
                mapApplier = null;
            }
            r_2.b_2 context = composerImpl.K();
            // Non-short-circuit | makes every B call run on each pass; only N(markerState) sits
            // behind &&. Each test compares a field with the code its probe sets for true: if
            // N(contentDescription) returned true, bit 32 is set and (dirtyFull & 0x70) == 32. For
            // markerState, bits 1–3 at 0 give 0 ^ 6 = 6 > 4, so N is called. At 4, 4 ^ 6 = 2 skips
            // N, but (dirtyFull & 6) == 4 holds.
            boolean invalid = (0xe000000 & dirtyFull) == 67108864 | (composerImpl.B(mapApplier) | (dirtyFull & 0x70) == 32 | (dirtyFull & 0x380) == 256
                    | (dirtyFull & 0x1c00) == 2048 | (dirtyFull & 0xe000) == 16384 | (dirtyFull & 0x70000) == 131072
                    | (dirtyFull & 0x380000) == 1048576 | (0x1c00000 & dirtyFull) == 8388608
                    | ((dirtyFull & 0xe ^ 6) > 4 && composerImpl.N(markerState) || (dirtyFull & 6) == 4)) | (0x70000000 & dirtyFull) == 536870912
                    | (dirty1Full & 0x70) == 32 | (dirty1Full & 0x380) == 256 | (dirty1Full & 0x1c00) == 2048 | composerImpl.B(null) | composerImpl.B(context)
                    | (dirty1Full & 0xe000) == 16384 | (dirty1Full & 0x70000) == 131072 | (dirty1Full & 0x380000) == 1048576
                    | (0x1c00000 & dirty1Full) == 8388608 | (0xe000000 & dirty1Full) == 67108864 | (dirty1Full & 0x70000000) == 536870912;
            Object cached = composerImpl.z();
            // The new n2_2 captures every current value, so while invalid stays false the cached
            // factory keeps the values of the pass that built it.
            if (invalid || cached == p_2.a_2.a) {
                cached = new n2_2(mapApplier, context, markerState, onClick, onInfoWindowClick, onInfoWindowClose,
                        onInfoWindowLongClick, contentDescription, alpha, anchor, icon, infoWindowAnchor, title, visible);
                composerImpl.s(cached);
            }
            f90.a_2 factory = (f90.a_2) cached;
            // With any other applier, q1.l_2.b() runs and throw null raises a NullPointerException
            // if reached, so l(), d() or q() and the setters are never reached.
            if (!(applier instanceof uq.l0_2)) {
                q1.l_2.b();
                throw null;
            }
            composerImpl.l();
            if (composerImpl.S) {
                composerImpl.d(factory);
            } else {
                composerImpl.q();
            }
            // Nineteen k_2.l calls follow, each pairing a new setter object with one value;
            // several pass fixed values (null, falseValue, zeroValue) instead of parameters, and
            // X(true) ends the sequence.
            k_2.l(new kj_2(1), onClick, composerImpl);
            k_2.l(new lj_2(1, (byte) 0), onInfoWindowClick, composerImpl);
            k_2.l(new q3.o0_2(1), onInfoWindowClose, composerImpl);
            k_2.l(new nj_2(2, (byte) 0), onInfoWindowLongClick, composerImpl);
            k_2.l(new oj_2(1), null, composerImpl);
            k_2.l(new p2_2(), null, composerImpl);
            Float alphaValue = alpha;
            k_2.l(new r0_2(1), alphaValue, composerImpl);
            l2.c_2 anchorOffset = new l2.c_2(anchor);
            k_2.l(new q2_2(), anchorOffset, composerImpl);
            k_2.l(new i_2(2, (byte) 0), falseValue, composerImpl);
            k_2.l(new s0_2(1), falseValue, composerImpl);
            k_2.l(new q1.i_2(1), icon, composerImpl);
            l2.c_2 infoWindowOffset = new l2.c_2(infoWindowAnchor);
            k_2.l(new j_2(2), infoWindowOffset, composerImpl);
            // position is whatever markerState.a holds during this pass.
            LatLng position = (LatLng) markerState.a.getValue();
            k_2.l(new SquadScreenHandler(2), position, composerImpl);
            k_2.l(new SquadScreenCallback(1), zeroValue, composerImpl);
            k_2.l(new h0_2(2, (byte) 0), null, composerImpl);
            k_2.l(new i0_2(1), null, composerImpl);
            k_2.l(new k2_2(0), title, composerImpl);
            Boolean visibleValue = visible;
            k_2.l(new k0_2(1), visibleValue, composerImpl);
            k_2.l(new l2_2(0), zeroValue, composerImpl);
            composerImpl.X(true);
        } else {
            composerImpl.H();
        }
        t2_2 scope = composerImpl.Z();
        if (scope != null) {
            scope.d = new m2_2(markerState, contentDescription, alpha, anchor, icon, infoWindowAnchor, title, visible,
                    onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick, changed, changed1);
        }
    }

    /**
     * Returns the s2_2 from z(), or a new one handed to s() when z() yields the empty marker; bit
     * 0 of defaults first replaces position with (0.0, 0.0).
     */
    public static final s2_2 rememberMarkerState(LatLng position, p_2 composer, int defaults) {
        if ((defaults & 1) != 0) {
            position = new LatLng(0.0, 0.0);
        }
        Object cached = composer.z();
        if (cached == p_2.a_2.a) {
            cached = new s2_2(position);
            composer.s(cached);
        }
        s2_2 markerState = (s2_2) cached;
        // The value is set on every call, so position overwrites anything written to markerState.a
        // since the previous call; with defaults = 1 it returns to (0.0, 0.0) each time.
        markerState.a.setValue(position);
        return markerState;
    }

    /**
     * Returns true at once when descriptor is non-null and either xa0.l_2.f(type) holds, or both b
     * and e hold for it and bb0.c_2.g of it differs from m.h. The cast to v90.e_2 is reached only
     * after b and e pass. Otherwise the result is true only if the descriptor is an x0_2 whose
     * type from cl.b_2.g passes the same test recursively.
     */
    public static final boolean hasUnitReturnType(d0_2 type) {
        h_2 descriptor = type.L0().m();
        if (descriptor == null || (!xa0.l_2.b(descriptor) || !xa0.l_2.e(descriptor) || bb0.c_2.g((v90.e_2) descriptor).equals(m.h)) && !xa0.l_2.f(type)) {
            h_2 typeDescriptor = type.L0().m();
            x0_2 typeParameter;
            if (typeDescriptor instanceof x0_2) {
                typeParameter = (x0_2) typeDescriptor;
            } else {
                typeParameter = null;
            }
            if (typeParameter == null || !hasUnitReturnType(cl.b_2.g(typeParameter))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Gets a serializer for route from ew.d_2.d and has k9.l_2.c list the arguments found in map.
     * Each argument's b.a is keyed by its a in an insertion-ordered map, and a k9.h_2 over handle
     * and that map then feeds deserialize. The list must be an ArrayList and the serializer an
     * sc0.b_2, or a ClassCastException is thrown.
     */
    public static final Object decodeFromMap(x_2 handle, m90.d_2 route, Map map) {
        LinkedHashMap arguments = new LinkedHashMap<>();
        sc0.c_2 serializer = ew.d_2.d(route);
        for (e9.r_2 argument : (ArrayList<e9.r_2>) k9.l_2.c(serializer, map)) {
            // A repeated key keeps its first position but takes the last value, as
            // LinkedHashMap.put does.
            arguments.put(argument.a, argument.b.a);
        }
        k9.h_2 decoder = new k9.h_2(handle, arguments);
        return ((sc0.b_2) serializer).deserialize(decoder);
    }
}
