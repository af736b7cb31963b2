// Stands in for the autoimageslider library (com.smarteist): a small replacement written for this project.
// Only the constant the app names; the replacement SliderView changes pages without a transform animation.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    /**
     * The library's enum also lists other page transforms, such as FADETRANSFORMATION.
     */
    SIMPLETRANSFORMATION
}
