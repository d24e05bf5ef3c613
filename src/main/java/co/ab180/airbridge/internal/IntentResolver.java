package co.ab180.airbridge.internal;

import android.content.Intent;
import android.net.Uri;

import co.ab180.airbridge.AirbridgeCallback;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

/**
 * Resolves a Uri from an Intent, either as a suspending call or through a callback variant that
 * returns a Job.
 */
public interface IntentResolver {

  Object resolveUri(Intent intent, Continuation<? super Uri> continuation) throws Exception;

  Job resolveUri(Intent intent, AirbridgeCallback<Uri> callback);
}
