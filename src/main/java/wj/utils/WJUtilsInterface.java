/*
 * Callbacks the host activity gives WJUtils: it supplies the activity and a layout, and it
 * receives purchase results. WJUtils and WJUtilsGoogle call getActivity and iapSuccess.
 */
package wj.utils;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.widget.AbsoluteLayout;

public interface WJUtilsInterface
{
	void iapSuccess(String productId);

	void moregameDialogOpened();

	void moregameAppClicked(String appName);

	Activity getActivity();

	AbsoluteLayout getLayout();

	void unityCallback(int delay, String objectName, int functionName);

	boolean isUnity();

	boolean onShowARCameraDialog(Uri selectedImageUri, String savePath);

	boolean onBeforeHandleMessage(Message msg);

	boolean onBeforeShowARDialogPrompt(String promptTitle);
}
