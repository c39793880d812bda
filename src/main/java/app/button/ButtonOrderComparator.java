/*
 * Orders MaterialButtons in a toggle group: unchecked before checked, then unpressed before
 * pressed, then by position among the group's children.
 */
package app.button;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator {

    public final MaterialButtonToggleGroup group;

    public ButtonOrderComparator(MaterialButtonToggleGroup group) {
        this.group = group;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        MaterialButton firstBtn = (MaterialButton) o1;
        MaterialButton secBtn = (MaterialButton) o2;

        // Boolean ordering puts false first, so comparing a checked button with an unchecked one
        // gives a positive result and the checked one sorts later.
        int stateDiff = Boolean.valueOf(firstBtn.isChecked()).compareTo(secBtn.isChecked());
        if (stateDiff != 0) {
            return stateDiff;
        }

        stateDiff = Boolean.valueOf(firstBtn.isPressed()).compareTo(secBtn.isPressed());
        if (stateDiff != 0) {
            return stateDiff;
        }

        ViewGroup grp = group;

        return (Integer.valueOf(grp.indexOfChild(firstBtn))
                .compareTo(Integer.valueOf(grp.indexOfChild(secBtn))));
    }
}
