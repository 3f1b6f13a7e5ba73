/*
 * Stand-in for the DateChooser library's WeekDaysStyle, which no registry here serves. Only the
 * constant the windows use is kept.
 */
package datechooser.view;

public enum WeekDaysStyle {
    SHORT
}
