/*
 * Holds precomputed floats for color appearance math and builds one shared DEFAULT instance when
 * the class loads. The static block multiplies a white point by a 3x3 matrix, derives adaptation,
 * luminance and induction factors from those products and b_2.c(), then passes the white through a
 * compression curve to get its achromatic response. Fields are final, but the array's elements can
 * still change.
 */
package app.privodex;

import app.privodex.b_2;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;

    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessFactor;
    public final float chromaticInduction;
    public final float impactFactor;
    public final float colorfulnessFactor;
    /**
     * Stored by reference with no copy, so writes to the passed array show up in this instance.
     */
    public final float[] adaptationFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float nonlinearity;

    public ViewingConditions(
            float backgroundRatio,
            float achromaticResponse,
            float brightnessFactor,
            float chromaticInduction,
            float impactFactor,
            float colorfulnessFactor,
            float[] adaptationFactors,
            float luminanceAdaptation,
            float luminanceAdaptationRoot,
            float nonlinearity) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessFactor = brightnessFactor;
        this.chromaticInduction = chromaticInduction;
        this.impactFactor = impactFactor;
        this.colorfulnessFactor = colorfulnessFactor;
        this.adaptationFactors = adaptationFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.nonlinearity = nonlinearity;
    }

    // Precomputes the default viewing conditions from the white point and conversion matrix.
    static {
        // Computed once from b_2.c(); it feeds the mixing ratio, k and the luminance adaptation
        // below, so all of them shift together if it changes.
        float adaptingLuminance = (float) (b_2.c() * 63.66197723675813 / 100.0);
        float[] defaultWhitePoint = b_2.c;
        float red = defaultWhitePoint[0];
        float[] matrixRow0 = b_2.a[0];
        // rS, gS and bS are the white point times rows 0, 1 and 2 of b_2.a; they later divide 100,
        // so a zero product gives an infinite factor.
        float rS = red * matrixRow0[0] + defaultWhitePoint[1] * matrixRow0[1] + defaultWhitePoint[2] * matrixRow0[2];
        float green = defaultWhitePoint[1];
        float[] matrixRow1 = b_2.a[1];
        float gS = red * matrixRow1[0] + green * matrixRow1[1] + defaultWhitePoint[2] * matrixRow1[2];
        float blue = defaultWhitePoint[2];
        float[] matrixRow2 = b_2.a[2];
        float bS = red * matrixRow2[0] + defaultWhitePoint[1] * matrixRow2[1] + blue * matrixRow2[2];
        float surround = 1.0F;
        // surround is fixed at 1.0, so the 0.69 branch is the one taken.
        float impactFactor = surround >= 0.9 ? 0.69F : 0.655F;
        float backgroundRatio = b_2.c() / defaultWhitePoint[1];
        float base = (-adaptingLuminance - 42.0F) / 92.0F;
        // For adapting values of 0 or more, base is at most about -0.457, so the exp term is at
        // most about 0.176 and mixingRatio stays between about 0.824 and 1; the clamp only takes
        // effect for strongly negative inputs.
        float mixingRatio = surround * (1.0F - (float) Math.exp(base) * 0.2777778F);
        float mixingRatioClamped =
                mixingRatio > 1.0 ? 1.0F : mixingRatio < 0.0 ? 0.0F : mixingRatio;
        float rLoadAdaptation = 100.0F / rS;
        float gLoadAdaptation = 100.0F / gS;
        float bLoadAdaptation = 100.0F / bS;
        // Each load blends 100 over the white channel with 1 by the mixing ratio: a ratio of 1
        // gives 100/rS, and a ratio of 0 gives 1.
        float rLoad = rLoadAdaptation * mixingRatioClamped + 1.0F - mixingRatioClamped;
        float gLoad = gLoadAdaptation * mixingRatioClamped + 1.0F - mixingRatioClamped;
        float bLoad = bLoadAdaptation * mixingRatioClamped + 1.0F - mixingRatioClamped;
        float[] adaptationFactors = new float[] {rLoad, gLoad, bLoad};
        // At an adapting value of 0, k is 1 and neg is 0, so both terms vanish and
        // luminanceAdaptation is 0; as the value grows, k^4 shrinks and the cube-root term
        // dominates.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float kIntens4 = k * k * k * k;
        float neg = 1 - kIntens4;
        float flIntents1 = adaptingLuminance * kIntens4;
        double flIntense2 = adaptingLuminance * 5.0;
        float flIntense3 = 0.1F * neg * neg * (float) Math.cbrt(flIntense2);
        float luminanceAdaptation = flIntents1 + flIntense3;
        float luminanceAdaptationRoot = (float) Math.pow(luminanceAdaptation, 0.25);
        // A backgroundRatio of 1 gives nonlinearity 2.48 and brightnessFactor 0.725; a ratio of 0
        // makes brightnessFactor infinite.
        float nonlinearity = (float) Math.sqrt(backgroundRatio) + 1.48F;
        float brightnessFactor = 0.725F / (float) Math.pow(backgroundRatio, 0.2);

        float rnResponse =
                (float)
                        Math.pow(
                                adaptationFactors[0] * luminanceAdaptation * rS / 100.0, 0.42);
        float gnResponse =
                (float)
                        Math.pow(
                                adaptationFactors[1] * luminanceAdaptation * gS / 100.0, 0.42);
        float bnResponse =
                (float)
                        Math.pow(
                                adaptationFactors[2] * luminanceAdaptation * bS / 100.0, 0.42);
        float[] adaptedResponses = new float[] {rnResponse, gnResponse, bnResponse};

        // Each value is 400x/(x+27.13), which lies in [0, 400) for non-negative x and is exactly
        // 200 at x = 27.13.
        float[] compressedResponse =
                new float[] {
                    400.0F
                            * adaptedResponses[0]
                            / (adaptedResponses[0] + 27.13F),
                    400.0F
                            * adaptedResponses[1]
                            / (adaptedResponses[1] + 27.13F),
                    400.0F
                            * adaptedResponses[2]
                            / (adaptedResponses[2] + 27.13F),
                };

        // Red, green and blue are weighted 2, 1 and 0.05 before the sum is scaled by
        // brightnessFactor.
        float achromaticResponse =
                (2.0F * compressedResponse[0]
                                + compressedResponse[1]
                                + (1.0F / 20.0F) * compressedResponse[2])
                        * brightnessFactor;

        DEFAULT = new ViewingConditions(backgroundRatio, achromaticResponse, brightnessFactor, brightnessFactor, impactFactor, surround, adaptationFactors, luminanceAdaptation, luminanceAdaptationRoot, nonlinearity);

    }


}
