package widgets;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

/** A fragment that can hold extra values. */
public class ExtrasFragment extends Fragment {

  /**
   * Assigned in the static initializer rather than inline, so it is not a compile-time constant
   * and is not copied into other classes.
   */
  public static final int NO_VALUE;

  /** The extra values this fragment can hold. */
  public final Map<String, Object> extras = new HashMap<>();

  static {
    NO_VALUE = 0;
  }
}
