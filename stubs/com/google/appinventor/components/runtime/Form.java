// Stand-in for App Inventor's Form: the screen, an Activity that lays its components out top to bottom.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching
{
  private LinearLayout layout;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
  }

  public abstract void $define();

  /**
   * Fires Initialize at once, unlike App Inventor, which posts it to run after layout.
   */
  public void Initialize() { EventDispatcher.dispatchEvent(this, "Initialize"); }

  public void Title(String title) { setTitle(title); }

  public Activity $context() { return this; }

  public Form $form() { return this; }

  public void $add(AndroidViewComponent component) { layout.addView(component.getView()); }

  public HandlesEventDispatching getDispatchDelegate() { return this; }
}
