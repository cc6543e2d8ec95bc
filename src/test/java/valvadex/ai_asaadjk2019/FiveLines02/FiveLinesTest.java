/*
 * Robolectric tests that launch the screen and drive it with real taps and list clicks. They check
 * what is shown, the step and size limits, form-environment binding and event routing, argument
 * checks, and error reporting. JUnit makes a new instance for each test, so each test starts with
 * a freshly launched screen. call runs a frame procedure directly by selector number, bypassing
 * event dispatch.
 */
package valvadex.ai_asaadjk2019.FiveLines02;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.google.appinventor.components.runtime.*;

import gnu.expr.*;
import gnu.mapping.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FiveLinesTest
{
  FiveLines screen = Robolectric.buildActivity(FiveLines.class).setup().get();
  android.widget.ListView list = (android.widget.ListView) screen.MainList.getView();
  Object[] seen;

  Object call(int selector, Object... args) throws Throwable { return new ModuleMethod(screen.frame, selector, null, 0).applyN(args); }

  static TextView view(AndroidViewComponent component) { return (TextView) component.getView(); }

  void tap(AndroidViewComponent button, int times) { while (times-- > 0) button.getView().performClick(); }

  String poem()
  {
    return "" + screen.PoemArrangement.getView().isShown() + screen.ListArrangement.getView().isShown() + " "
        + screen.PoemTitle.Text() + "|" + screen.Line5.Text();
  }

  @Test
  public void launchShowsTheList()
  {
    assertEquals("FiveLines Pick a poem 3 Poem 3 A- A+ falsetrue", screen.getTitle() + " " + screen.ListLabel.Text() + " "
        + list.getCount() + " " + list.getItemAtPosition(2) + " " + view(screen.FontMuns).getText() + " "
        + view(screen.FontPlus).getText() + " " + poem().substring(0, 9));
  }

  @Test
  public void pickShowsThePoemAndHomeTheList()
  {
    // Position 1 is the second row, so SelectionIndex becomes 2.
    list.performItemClick(null, 1, 0);
    assertEquals("truefalse Poem 2|Poem 2, line 5", poem());
    tap(screen.HomeButton, 1);
    assertEquals("falsetrue Poem 2|Poem 2, line 5", poem());
  }

  @Test
  public void stepsStopAtTheFirstAndLastPoem()
  {
    list.performItemClick(null, 1, 0);
    // The second step forward finds no fourth poem and stays on Poem 3. Likewise, the third step
    // back stays on Poem 1.
    tap(screen.FrontButton, 2);
    assertEquals("truefalse Poem 3|Poem 3, line 5", poem());
    tap(screen.BackButton, 3);
    assertEquals("truefalse Poem 1|Poem 1, line 5", poem());
  }

  @Test
  public void textSizeStaysFrom10To40()
  {
    // One tap raises the size to 20, twenty more stop at 40, and twenty taps down stop at 10.
    tap(screen.FontPlus, 1);
    String sizes = view(screen.Line1).getTextSize() + " ";
    tap(screen.FontPlus, 20);
    sizes += view(screen.Line5).getTextSize() + " ";
    tap(screen.FontMuns, 20);
    assertEquals("20.0 40.0 10.0", sizes + view(screen.Line5).getTextSize());
  }

  @Test
  public void formEnvironmentAndEvents() throws Throwable
  {
    Symbol ghost = Symbol.valueOf("Ghost");
    assertArrayEquals(new Object[] { false, 1, false }, new Object[] { call(5, ghost), call(5, ghost, 1), call(7, ghost) });
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // Ghost is registered but unbound, so this tap unregisters it while FontPlus's own handler
    // raises the size to 20.
    tap(screen.FontPlus, 1);
    call(4, ghost, screen.FontPlus);
    // Ghost is now bound to FontPlus with FontPlus's handler, so a still-registered Ghost would
    // add a second step per tap. A size of 22 after one more tap shows that it does not.
    call(4, Symbol.valueOf("Ghost$Click"), call(17, "FontPlus", "Click"));
    tap(screen.FontPlus, 1);
    // The name FontMuns is bound to another component, so dispatchEvent declines.
    assertEquals(false, call(15, screen.FontPlus, "FontMuns", "Click", null));
    assertEquals(22, view(screen.Line1).getTextSize(), 0);

    // A generic Click handler for every Button. Two arguments reach apply2.
    call(4, Symbol.valueOf("any$Button$Click"), new ModuleMethod(new ModuleBody() {
      public Object apply2(ModuleMethod method, Object component, Object notAlreadyHandled)
      {
        return seen = new Object[] { component, notAlreadyHandled };
      }
    }, 0, null, 2));
    tap(screen.HomeButton, 1);
    // The flag is false because HomeButton's own handler already handled the click.
    assertArrayEquals(new Object[] { screen.HomeButton, false }, seen);
  }

  @Test
  public void checksAndErrors() throws Throwable
  {
    CallContext context = new CallContext();
    FiveLines$frame frame = screen.frame;
    // These match calls check arguments without running anything. Accepted calls give 0 and leave
    // their arguments in the context.
    assertEquals(-786431, frame.match1(new ModuleMethod(frame, 7, null, 1), "Ghost", context));
    assertArrayEquals(new int[4], new int[] { frame.match1(new ModuleMethod(frame, 2, null, 1), new Bundle(), context),
        frame.match1(new ModuleMethod(frame, 14, null, 1), new Exception(), context),
        frame.match4(new ModuleMethod(frame, 16, null, 4), screen.FontPlus, "Click", true, null, context),
        frame.match4(new ModuleMethod(frame, 15, null, 4), screen.FontPlus, "FontPlus", "Click", new Object[0], context) });
    assertEquals("Click", context.value3);
    // An Integer in place of the event name is refused, with a message naming argument 3 of
    // dispatchEvent.
    assertTrue(assertThrows(WrongType.class, () -> call(15, screen, "FontPlus", 3, null)).getMessage().matches(".*#3.*'dispatchEvent'.*"));
    // Expects the zero-argument call for selector 6 to be refused.
    assertThrows(UnsupportedOperationException.class, () -> call(6));

    call(3, "logged");
    call(13, "oops");
    assertEquals("logged oops", ShadowLog.getLogsForTag("FiveLines").get(0).msg + " " + ShadowToast.getTextOfLatestToast());
    // Storing a String as g$Index makes the next FrontButton tap fail its Integer cast, which
    // processException shows as a dialog.
    call(8, FiveLines.INDEX, "x");
    tap(screen.FrontButton, 1);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle());
    assertTrue(shadowOf(alert).getMessage().toString().contains("Integer"));
    alert.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Idling the main looper lets the dismissal and finish() take effect before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }
}
