/*
 * Lists six landing carousel pictures in declaration order, Image1 through Image6, with each entry
 * holding the drawable resource id it shows.
 */
package com.cymedor.android.features.startup.models

import com.cymedor.android.R

enum class CarouselImage(val imageRes: Int) {
    Image1(imageRes = R.drawable.landing_carousel_1),
    Image2(imageRes = R.drawable.landing_carousel_2),
    Image3(imageRes = R.drawable.landing_carousel_3),
    Image4(imageRes = R.drawable.landing_carousel_4),
    Image5(imageRes = R.drawable.landing_carousel_5),
    Image6(imageRes = R.drawable.landing_carousel_6),
}
