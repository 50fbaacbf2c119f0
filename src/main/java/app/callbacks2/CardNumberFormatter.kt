package app.callbacks2

// Inserts " / " after the first two characters.
object CardNumberFormatter : v3.s0_2 {

    override fun a(anchor: q3.c_2): v3.r0_2 {
        val s = anchor.b;
        val j: String;
        if (s.length > 2) {
            j = cd0.j_2.b(s.substring(0, 2), " / ", s.substring(2));
        } else {
            j = s;
        }
        return v3.r0_2(q3.c_2(j), SpacingOffsetMapping());
    }

    // Maps cursor offsets across the inserted separator.
    class SpacingOffsetMapping : v3.z_2 {
        override fun b(originalOffset: Int): Int {
            // Offsets past 2 shift by the 3 separator characters; for "1225", offset 4 maps to 7
            // in "12 / 25".
            return if (originalOffset <= 2) originalOffset else originalOffset + 3;
        }

        override fun a(transformedOffset: Int): Int {
            if (transformedOffset <= 2) return transformedOffset;
            // Offsets 3 and 4 fall inside " / " and snap back to 2.
            return if (transformedOffset <= 4) 2 else transformedOffset - 3;
        }
    }
}
