package app.callbacks2

import com.cymedor.android.feature_payment.model.CreditCardBrand

// Maximum card width, in dp.
val cardWidth: Float = 400f

fun cardBrandLogo(brand: CreditCardBrand, size: Float, composer: q1.p_2, changed: Int) {
    val composerImpl = composer.i(863261698)
    // The 0x13 check below ignores bit 0 and is false only when the brand slot holds 2 and the
    // size slot holds 16.
    val dirty = (if (composerImpl.e(brand.ordinal)) 4 else 2) or changed or (if (composerImpl.c(size)) 32 else 16)
    if (composerImpl.r(dirty and 1, (dirty and 0x13) != 18)) {
        // UNKNOWN draws no logo; both branches call O, only with different keys, so the X(false)
        // below runs on either path.
        if (brand != CreditCardBrand.UNKNOWN) {
            composerImpl.O(-834801622)
            d0.h1_2.a(
                l3.b_2.a(brand.drawableResId, composerImpl, 0),
                brand.displayName,
                androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, size),
                null,
                d3.j_2.a_2.c,
                0.0f,
                null,
                composerImpl,
                24584,
                104
            )
        } else {
            composerImpl.O(-846646784)
        }
        composerImpl.X(false)
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        // Re-runs with the same arguments and bit 0 of changed set.
        scope.d = { nextComposer: q1.p_2, _: Int -> cardBrandLogo(brand, size, nextComposer, changed or 1) }
    }
}

fun cardBack(cvv: String, brand: CreditCardBrand, modifier: f2.j_2, composer: q1.p_2, changed: Int) {
    val composerImpl = composer.i(-1474810239)
    var dirty: Int
    // A slot is compared only when the caller left its bits in changed at zero; otherwise the
    // caller's bits are kept unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.N(cvv)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.e(brand.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.N(modifier)) 256 else 128)
    }
    // 0x93 is 147 and 146 is 2 + 16 + 128, so this is false only when the cvv, brand and modifier
    // slots all hold their low values.
    if (composerImpl.r(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = brandGradient(brand)
        val renderer = r80.t_2.L(colors)
        val gradient = renderer.a

        val sized = j0.h_2.a(androidx.compose.foundation.layout.b_2.d(modifier, 1.0f), 1.586f, false)
        val cornerRadius = 16f
        val filled = j2.u_2.a(sized, 20f, s0.f_2.b(cornerRadius), 0L, m2.d0_2.b(gradient, 0.4f), 12)
        val clipped = dy.b_2.a(filled, s0.f_2.b(cornerRadius))
        val m = d0.m.a(clipped, m2.t0_2(colors, null, 0L, 9187343241974906880L))

        // Created once and stored; later passes reuse the stored instance instead of allocating a
        // new one.
        var block = composerImpl.z()
        if (block === q1.p_2.a_2.a) {
            block = CardBackSurfaceBlock()
            composerImpl.s(block)
        }
        j0.y_2.a(
            j2.l_2.a(m, block as f90.l_2),
            null,
            false,
            y1.i_2.c(1063426027, AddressCardRenderer(cvv, brand), composerImpl),
            composerImpl,
            3072,
            6
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = { nextComposer: q1.p_2, _: Int -> cardBack(cvv, brand, modifier, nextComposer, changed or 1) }
    }
}

fun cardFront(number: String, expiry: String, brand: CreditCardBrand, composer: q1.p_2, changed: Int) {
    val composerImpl = composer.i(-571516315)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.N(number)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.N(expiry)) 32 else 16)
    }
    // Brand takes the third slot here (128/256), unlike cardBack where it sits in the second.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.e(brand.ordinal)) 256 else 128)
    }
    if (composerImpl.r(dirty and 1, (dirty and 0x93) != 146)) {
        val colors = brandGradient(brand)
        val renderer = r80.t_2.L(colors)
        val gradient = renderer.a

        val sized = j0.h_2.a(androidx.compose.foundation.layout.b_2.d(f2.j_2.a_2.b, 1.0f), 1.586f, false)
        val cornerRadius = 16f
        val filled = j2.u_2.a(sized, 20f, s0.f_2.b(cornerRadius), 0L, m2.d0_2.b(gradient, 0.4f), 12)
        val clipped = dy.b_2.a(filled, s0.f_2.b(cornerRadius))
        val m = d0.m.a(clipped, m2.t0_2(colors, null, 0L, 9187343241974906880L))

        var block = composerImpl.z()
        if (block === q1.p_2.a_2.a) {
            block = CardFaceBlock(0)
            composerImpl.s(block)
        }
        j0.y_2.a(
            j2.l_2.a(m, block as f90.l_2),
            null,
            false,
            y1.i_2.c(341646267, CardNumberContent(number, brand, expiry), composerImpl),
            composerImpl,
            3072,
            6
        )
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = { nextComposer: q1.p_2, _: Int -> cardFront(number, expiry, brand, nextComposer, changed or 1) }
    }
}

fun cardNumberGroups(
    number: String,
    brand: CreditCardBrand,
    fontSize: Float,
    spacing: Float,
    letterSpacing: Float,
    modifier: f2.j_2,
    composer: q1.p_2,
    changed: Int
) {
    val composerImpl = composer.i(563946079)
    // Slots, in order: number 2/4, brand 16/32, fontSize 128/256, spacing 1024/2048, letterSpacing
    // 8192/16384, modifier 65536/131072.
    val dirty = changed or (if (composerImpl.N(number)) 4 else 2) or (if (composerImpl.e(brand.ordinal)) 32 else 16) or
        (if (composerImpl.c(fontSize)) 256 else 128) or (if (composerImpl.c(spacing)) 2048 else 1024) or
        (if (composerImpl.c(letterSpacing)) 16384 else 8192) or (if (composerImpl.N(modifier)) 131072 else 65536)
    // 74898 is the sum of the six low slot values, so this is false only when every slot holds its
    // low value.
    if (composerImpl.r(dirty and 1, (0x12493 and dirty) != 74898)) {
        val builder = StringBuilder()
        val length = number.length
        for (index in 0 until length) {
            val c = number[index]
            // Character.isDigit also accepts non-ASCII Unicode digits, so those pass through too.
            if (Character.isDigit(c)) {
                builder.append(c)
            }
        }
        val digits = builder.toString()
        // The groups total 15 digits for AMERICAN_EXPRESS, 14 for DINERS_CLUB and 16 for every
        // other brand.
        val groupSizes = when (brand) {
            CreditCardBrand.AMERICAN_EXPRESS -> dy.f_2.i(arrayOf(4, 6, 5))
            CreditCardBrand.DINERS_CLUB -> dy.f_2.i(arrayOf(4, 6, 4))
            else -> dy.f_2.i(arrayOf(4, 4, 4, 4))
        }

        // Split the digits into brand-specific groups, padding missing digits with bullets
        val groups = ArrayList<String>()
        var position = 0
        // For "4111 11" on VISA the digits are "411111", giving "4111", "11••", "••••" and "••••".
        // Digits beyond the group total are never appended.
        for (size in groupSizes as List<Number>) {
            val groupLength = size.toInt()
            // An empty or fully consumed number still yields one group per size, so the group
            // count always matches the brand.
            if (position >= digits.length) {
                groups.add(xb0.p_2.w("\u2022", groupLength))
                continue
            }
            // Clamped so substring never runs past the last digit of a short number.
            val end = Math.min(position + groupLength, digits.length)
            val group = digits.substring(position, end)
            groups.add(group + xb0.p_2.w("\u2022", groupLength - group.length))
            position = end
        }

        val rowPolicy = j0.x2_2.a(j0.f_2.g(spacing), f2.d_2.a_2.j, composerImpl, 0)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.S()
        val materialized = f2.i_2.c(modifier, composerImpl)
        val nodeFactory = f3.e_2.a_2.b_4
        composerImpl.G()
        if (composerImpl.S) {
            composerImpl.d(nodeFactory)
        } else {
            composerImpl.q()
        }
        b7.k_2.i(f3.e_2.a_2.f_4, rowPolicy, composerImpl)
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerImpl)
        b7.k_2.g(composerImpl, keyHash, f3.e_2.a_2.g)
        b7.k_2.h(composerImpl, f3.e_2.a_2.h)
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composerImpl)
        composerImpl.O(-1810000514)
        for (group in groups) {
            val fontFamily = u3.o_2.d
            val textSize = c4.u_2.f(4294967296L, fontSize)
            val weight = u3.a0_2.i
            m1.uj_2.b(
                group, null, m2.d0_2.f, null, textSize, weight, fontFamily,
                c4.u_2.f(4294967296L, letterSpacing), null, null, 0L, 0, false,
                0, 0, null, null, composerImpl, 1573248, 0, 261674
            )
        }
        composerImpl.X(false)
        composerImpl.X(true)
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = { nextComposer: q1.p_2, _: Int ->
            cardNumberGroups(number, brand, fontSize, spacing, letterSpacing, modifier, nextComposer, changed or 1)
        }
    }
}

fun cardChip(width: Float, height: Float, modifier: f2.j_2, composer: q1.p_2, changed: Int) {
    val composerImpl = composer.i(783792484)
    val dirty = (if (composerImpl.c(width)) 4 else 2) or changed or (if (composerImpl.c(height)) 32 else 16) or
        (if (composerImpl.N(modifier)) 256 else 128)
    if (composerImpl.r(dirty and 1, (dirty and 0x93) != 146)) {
        val chipColors = arrayOfNulls<m2.d0_2>(3)
        val light = ai.g_2.c(4292988037L)
        val mid = ai.g_2.c(4291934315L)
        val dark = ai.g_2.c(4290289234L)
        val clipped = dy.b_2.a(androidx.compose.foundation.layout.b_2.n(width, height, modifier), s0.f_2.b(5f))
        chipColors[0] = m2.d0_2(light)
        chipColors[1] = m2.d0_2(mid)
        chipColors[2] = m2.d0_2(dark)
        val colors = dy.f_2.i(chipColors)
        val m = d0.m.a(clipped, m2.t0_2(colors, null, 0L, 9187343241974906880L))

        val boxPolicy = j0.o_2.d(f2.d_2.a_2.a, false)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.S()
        val materialized = f2.i_2.c(m, composerImpl)
        val nodeFactory = f3.e_2.a_2.b_4
        composerImpl.G()
        if (composerImpl.S) {
            composerImpl.d(nodeFactory)
        } else {
            composerImpl.q()
        }
        b7.k_2.i(f3.e_2.a_2.f_4, boxPolicy, composerImpl)
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerImpl)
        b7.k_2.g(composerImpl, keyHash, f3.e_2.a_2.g)
        b7.k_2.h(composerImpl, f3.e_2.a_2.h)
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composerImpl)
        val fill = androidx.compose.foundation.layout.b_2.c
        var drawer = composerImpl.z()
        if (drawer === q1.p_2.a_2.a) {
            drawer = ChipLinesDrawer()
            composerImpl.s(drawer)
        }
        c10.d_2.a(fill, drawer as f90.l_2, composerImpl, 54)
        composerImpl.X(true)
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = { nextComposer: q1.p_2, _: Int -> cardChip(width, height, modifier, nextComposer, changed or 1) }
    }
}

fun flippableCard(
    number: String,
    expiry: String,
    nameOnCard: String,
    brand: CreditCardBrand,
    isFlipped: Boolean,
    modifier: f2.j_2,
    composer: q1.p_2,
    changed: Int
) {
    val composerImpl = composer.i(1946761841)
    val dirty = changed or (if (composerImpl.N(number)) 4 else 2) or (if (composerImpl.N(expiry)) 32 else 16) or
        (if (composerImpl.N(nameOnCard)) 256 else 128) or (if (composerImpl.e(brand.ordinal)) 2048 else 1024) or
        (if (composerImpl.a(isFlipped)) 16384 else 8192)
    if (composerImpl.r(dirty and 1, (0x12493 and dirty) != 74898)) {
        var mountedState = composerImpl.z()
        val empty = q1.p_2.a_2.a
        if (mountedState === empty) {
            mountedState = cf.h_2.i(false)
            composerImpl.s(mountedState)
        }
        val isMounted = mountedState as q1.v1_2
        val unit = q80.w_2.a
        var entranceEffect = composerImpl.z()
        if (entranceEffect === empty) {
            entranceEffect = CardEntranceEffect(isMounted, null)
            composerImpl.s(entranceEffect)
        }
        q1.w0_2.d(entranceEffect as f90.p_2, unit, composerImpl)

        // The angle animates toward 180 when flipped and back toward 0 otherwise.
        val flipStart = if (isFlipped) 180.0f else 0.0f
        val flipSpring = b0.n_2.c(0.8f, 200.0f, null, 4)
        val mounted: q1.j4_2 = isMounted
        val flipAngle = b0.h_2.b(flipStart, flipSpring, "cardFlip", composerImpl, 3120, 20)

        // While mountedState holds false, scale targets 0.5 and alpha targets 0. Once it holds
        // true, both target 1.
        val enterTarget = if (mounted.value as Boolean) 1.0f else 0.5f
        val enterSpring = b0.n_2.c(0.6f, 400.0f, null, 4)
        val scale = b0.h_2.b(enterTarget, enterSpring, "cardScale", composerImpl, 3120, 20)

        val alphaTarget = if (mounted.value as Boolean) 1.0f else 0.0f
        val alphaSpring = b0.n_2.c(0.8f, 400.0f, null, 4)
        val alpha = b0.h_2.b(alphaTarget, alphaSpring, "cardAlpha", composerImpl, 3120, 20)

        val sizedModifier = androidx.compose.foundation.layout.b_2.d(
            androidx.compose.foundation.layout.b_2.r(0.0f, cardWidth, 1, modifier),
            1.0f
        )
        // Boolean `or` evaluates every operand, unlike `||`, so all three N calls run on every
        // pass.
        val statesChanged = composerImpl.N(flipAngle) or composerImpl.N(scale) or composerImpl.N(alpha)
        var cardGraphicsModifier = composerImpl.z()
        // Rebuilt when any of the three N checks is true or nothing is stored yet. Otherwise the
        // stored applier is reused.
        if (statesChanged || cardGraphicsModifier === empty) {
            cardGraphicsModifier = ScaleStateApplier(flipAngle, scale, alpha)
            composerImpl.s(cardGraphicsModifier)
        }
        val me = m2.n0_2.a(sizedModifier, cardGraphicsModifier as f90.l_2)
        val mt = j0.o_2.d(f2.d_2.a_2.e, false)
        val keyHash = composerImpl.T.hashCode()
        val localMap = composerImpl.S()
        val materialized = f2.i_2.c(me, composerImpl)
        val nodeFactory = f3.e_2.a_2.b_4
        composerImpl.G()
        if (composerImpl.S) {
            composerImpl.d(nodeFactory)
        } else {
            composerImpl.q()
        }
        b7.k_2.i(f3.e_2.a_2.f_4, mt, composerImpl)
        b7.k_2.i(f3.e_2.a_2.e_4, localMap, composerImpl)
        b7.k_2.g(composerImpl, keyHash, f3.e_2.a_2.g)
        b7.k_2.h(composerImpl, f3.e_2.a_2.h)
        b7.k_2.i(f3.e_2.a_2.d_4, materialized, composerImpl)

        // Past 90 degrees the back side faces the viewer
        if ((flipAngle.value as Number).toFloat() <= 90.0f) {
            composerImpl.O(-1300443038)
            // The mask 0x7e keeps the number and expiry slots, which keep their positions. The
            // shift by 3 moves the brand slot from 1024/2048 down to 128/256, where cardFront
            // reads it.
            cardFront(number, expiry, brand, composerImpl, (dirty and 0x7e) or ((dirty shr 3) and 0x380))
            composerImpl.X(false)
        } else {
            composerImpl.O(-1300300934)
            var backLayer = composerImpl.z()
            if (backLayer === empty) {
                backLayer = CardLayerBlock(0)
                composerImpl.s(backLayer)
            }
            val backModifier = m2.n0_2.a(f2.j_2.a_2.b, backLayer as f90.l_2)
            // The shift by 6 moves nameOnCard from 128/256 down to 2/4 and brand from 1024/2048
            // down to 16/32.
            val shifted = dirty shr 6
            // Setting 0x180 marks the modifier slot as already given, so cardBack skips its own N
            // check on backModifier.
            cardBack(nameOnCard, brand, backModifier, composerImpl, (shifted and 0x70) or ((shifted and 0xe) or 0x180))
            composerImpl.X(false)
        }
        composerImpl.X(true)
    } else {
        composerImpl.H()
    }
    val scope = composerImpl.Z()
    if (scope != null) {
        scope.d = { nextComposer: q1.p_2, _: Int ->
            flippableCard(number, expiry, nameOnCard, brand, isFlipped, modifier, nextComposer, changed or 1)
        }
    }
}

/**
 * Every branch returns exactly two colors. Brands not listed, UNKNOWN included, share the last
 * pair.
 */
fun brandGradient(brand: CreditCardBrand): List<m2.d0_2> {
    when (brand) {
        CreditCardBrand.AMERICAN_EXPRESS -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4278216320L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4278226086L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
        CreditCardBrand.DINERS_CLUB -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4278206579L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4278216345L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
        CreditCardBrand.VISA -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4279382920L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4280244671L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
        CreditCardBrand.MASTERCARD -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4289927693L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4293299200L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
        CreditCardBrand.DISCOVER -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4292440832L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4294085658L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
        else -> {
            val colors = arrayOfNulls<m2.d0_2>(2)
            val start = ai.g_2.c(4281546816L)
            colors[0] = m2.d0_2(start)
            val end = ai.g_2.c(4283257952L)
            colors[1] = m2.d0_2(end)
            return dy.f_2.i(colors)
        }
    }
}
