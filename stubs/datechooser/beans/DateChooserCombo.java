/*
 * Stand-in for the DateChooser library's DateChooserCombo, which no registry here serves: a date
 * spinner in which the user picks a day with the arrows or by typing it (dd.MM.yyyy). It has no
 * calendar panel, so the panel size and the week-day style are accepted and not used.
 */
package datechooser.beans;

import datechooser.view.WeekDaysStyle;

import java.awt.Dimension;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

public class DateChooserCombo extends JSpinner {

    public DateChooserCombo() {
        super(new SpinnerDateModel(new Date(), null, null, Calendar.DAY_OF_MONTH));
        setEditor(new JSpinner.DateEditor(this, "dd.MM.yyyy"));
    }

    public void setCalendarPreferredSize(Dimension size) {
    }

    public void setWeekStyle(WeekDaysStyle style) {
    }

    /** The chosen day. */
    public Calendar getCurrent() {
        Calendar current = Calendar.getInstance();
        current.setTime((Date) getValue());
        return current;
    }
}
