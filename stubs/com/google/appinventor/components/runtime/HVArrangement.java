// Stand-in for App Inventor's HVArrangement: a row or column of components in a LinearLayout.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer
{
  HVArrangement(ComponentContainer container, int orientation)
  {
    super(container, new LinearLayout(container.$context()));
    ((LinearLayout) getView()).setOrientation(orientation);
  }

  public Activity $context() { return container.$context(); }

  public Form $form() { return container.$form(); }

  public void $add(AndroidViewComponent component) { ((LinearLayout) getView()).addView(component.getView()); }
}
