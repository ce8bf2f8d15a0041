// Stands in for firebase-encoders-json 18.0.1's NumberedEnum (that version is not served; the class
// path holds 18.0.0, which lacks it): the enums of firebase-sessions, which Crashlytics starts,
// implement it.
package com.google.firebase.encoders.json;

/** An enum written as its number. */
public interface NumberedEnum {
    int getNumber();
}
