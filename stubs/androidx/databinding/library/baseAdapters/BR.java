// Stand-in for the BR class that the unserved data-binding build tooling writes for the adapters library: the ids
// that the app's code reads from it, with the app-wide values of com.dornerel.mcommerce.android.BR.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;
  public static final int closeButtonVisibility = 37;
  public static final int currentStep = 52;
  public static final int currentStepContentDesc = 110;
  public static final int displayMapView = 81;
  public static final int noLocationFoundError = 94;
  public static final int retrieveStoresError = 80;
  public static final int showZipCodeError = 91;
  public static final int skipVisibility = 50;
  public static final int stepsCount = 43;
  public static final int storesList = 34;
  public static final int zipCode = 23;
  public static final int zipCodeError = 40;
}
