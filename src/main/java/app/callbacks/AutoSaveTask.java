/*
 * Timer-driven autosave. run hands the activity's current resistor, passed through
 * ResistorCode.copyOf, to a SaveToHistoryAction and launches that action through TaskLauncher.
 */
package app.callbacks;

import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.TimerTask;

import app.resistor.ResistorCode;
import tasks.TaskLauncher;

/**
 * Timer task that saves the activity's current resistor to history.
 */
public final class AutoSaveTask extends TimerTask {
    public final Principal activity;

    public AutoSaveTask(Principal activity) {
        this.activity = activity;
    }

    /**
     * Runs on the Timer thread. The save timer is cancelled both before and after reading
     * the resistor, and the save itself runs through TaskLauncher.
     */
    @Override
    public final void run() {
        // The field is final, so both cancels and the read all act on the same activity.
        Principal activity = this.activity;
        activity.cancelSaveTimer();
        ResistorCode copy = ResistorCode.copyOf(activity.getResistor());
        activity.cancelSaveTimer();
        // The action gets the activity as well as the resistor, and is launched off the Timer
        // thread's own call chain by TaskLauncher.
        TaskLauncher.launch(activity, new SaveToHistoryAction(copy, false, activity));
    }
}
