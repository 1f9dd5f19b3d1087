// Stand-in for the game's native library libgame.so: a Robolectric shadow of WJUtils' natives.
package libgame;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import wj.utils.WJUtils;

@Implements(WJUtils.class)
public class NativeGame {
	public static final List<List<Object>> calls = new ArrayList<>();
	public static String backAnswer;

	@Implementation
	protected static void nativeCallback(int value, String str, int functionName) {
		calls.add(Arrays.asList(value, str, functionName));
		Log.d("libgame", "received " + calls.get(calls.size() - 1));
	}

	@Implementation
	protected static String nativeOnBackPressed() {
		return backAnswer;
	}
}
