package com.dornerel.pharmacy.pharmacylist;

/** The host's step header: the step shown now, and the step to show. */
public interface StepProgressListener {
    int getCurrentStep();

    void setCurrentStep(int step);
}
