// Stands in for the autoimageslider library (com.smarteist): a small replacement written for this project.
// Only the constant the app names; the replacement SliderView draws its indicator without animation.
package com.smarteist.autoimageslider;

public enum IndicatorAnimations {
    /**
     * The library's enum also has other styles, such as SLIDE and FILL.
     */
    WORM
}
