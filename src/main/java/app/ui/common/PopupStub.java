/*
 * Declares an empty public class with no members.
 */
package app.ui.common;

public class PopupStub {
}
