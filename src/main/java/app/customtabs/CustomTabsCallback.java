/*
 * Declares the Binder interface for Custom Tabs callbacks and a stub that unpacks incoming
 * transactions for a tabs session. onTransact checks the interface token, answers descriptor
 * queries, reads each code's arguments from the Parcel in a fixed order, and hands them to a task
 * posted on the session's handler. Code 7 alone calls the callback holder directly and returns its
 * Bundle in the reply. When the session has no callback holder, the arguments are still read but
 * nothing is posted or called.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.libraries.places.internal.di_2;
import com.google.android.libraries.places.internal.s50_2;

public interface CustomTabsCallback extends IInterface {
    /**
     * Replacing dollar signs gives the dotted descriptor, which must equal the interface token the
     * remote side writes.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsCallback".replace('$', '.');

    /**
     * Every handled case casts this stub to tabs.CustomTabsSessionImpl, so a concrete stub must be
     * that class or a subclass, or those transactions throw ClassCastException.
     */
    abstract class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {
        @Override
        public final IBinder asBinder() {
            return this;
        }

        @Override
        public final boolean onTransact(int code, Parcel in, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // Calls with a code in this range must begin with the matching interface token;
            // enforceInterface throws SecurityException otherwise.
            if (code >= 1 && code <= 16777215) {
                in.enforceInterface(descriptor);
            }
            // The interface query code is answered with the descriptor alone, before any argument
            // is read.
            if (code == 1598968902) {
                reply.writeString(descriptor);
                return true;
            }
            // Arguments must be read in the order the sender wrote them; moving any read shifts
            // every later value.
            switch (code) {
                case 2: {
                    int extraCallback = in.readInt();
                    Bundle configuration = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    // With no holder, this case breaks to the final return true, so the
                    // transaction counts as handled but no reply header is written.
                    if (self.callbackHolder == null) break;
                    tabs.OnNavigationEventTask task = new tabs.OnNavigationEventTask(self, extraCallback, configuration);
                    self.handler.post(task);
                    // Posting runs the callback later on the handler's thread; cases that post
                    // like this write nothing to the reply.
                    return true;
                }
                case 3: {
                    String callbackName = in.readString();
                    Bundle toolbarItem = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    tabs.OnMessageChannelTask task = new tabs.OnMessageChannelTask(self, callbackName, toolbarItem);
                    self.handler.post(task);
                    return true;
                }
                case 4: {
                    Bundle actionButtonBundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    tabs.CustomTabsCallbackHolder holder = self.callbackHolder;
                    if (holder != null) {
                        tabs.OnPostMessageTask task = new tabs.OnPostMessageTask(self, actionButtonBundle);
                        self.handler.post(task);
                    }
                    // Cases 4 and 5 write an exception-free reply header whether or not a task was
                    // posted.
                    reply.writeNoException();
                    return true;
                }
                case 5: {
                    String relation = in.readString();
                    Bundle result = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    tabs.CustomTabsCallbackHolder holder = self.callbackHolder;
                    if (holder != null) {
                        tabs.OnRelationshipTask task = new tabs.OnRelationshipTask(self, relation, result);
                        self.handler.post(task);
                    }
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    int relation = in.readInt();
                    Uri uri = in.readTypedObject(Uri.CREATOR);
                    // Any nonzero int is read as true.
                    boolean result = in.readInt() != 0 ? true : false;
                    Bundle extras = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    tabs.OnWarmupTask task = new tabs.OnWarmupTask(self, relation, uri, result, extras);
                    self.handler.post(task);
                    return true;
                }
                case 7: {
                    String type = in.readString();
                    Bundle bundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    tabs.CustomTabsCallbackHolder holder = self.callbackHolder;
                    // This case runs during the transaction itself rather than being posted,
                    // because its Bundle goes back in the reply; with no holder the reply carries
                    // null.
                    Bundle returnBundle = holder == null ? null : holder.extraCallbackWithResult(type, bundle);
                    reply.writeNoException();
                    // The exception header is written before the Bundle, matching the order in
                    // which the caller reads them.
                    reply.writeTypedObject(returnBundle, 1);
                    return true;
                }
                case 8: {
                    int minimized = in.readInt();
                    int seekedTo = in.readInt();
                    Bundle bundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    tabs.OnValidationTask task = new tabs.OnValidationTask(self, minimized, seekedTo, bundle);
                    self.handler.post(task);
                    return true;
                }
                case 9: {
                    Bundle backgroundModeBundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    s50_2 task = new s50_2(1, self, backgroundModeBundle);
                    self.handler.post(task);
                    return true;
                }
                case 10: {
                    int initialWidth = in.readInt();
                    int initialHeight = in.readInt();
                    int initialX = in.readInt();
                    int initialY = in.readInt();
                    int sideSheetDecorationHeight = in.readInt();
                    // Five ints are read before the Bundle, in the order width, height, x, y, then
                    // decoration height.
                    Bundle sideSheetPositionBundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    tabs.OnLayoutTask task = new tabs.OnLayoutTask(self, initialWidth, initialHeight, initialX, initialY, sideSheetDecorationHeight, sideSheetPositionBundle);
                    self.handler.post(task);
                    return true;
                }
                case 11: {
                    Bundle sideSheetMaximizedBundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    di_2 task = new di_2(self, sideSheetMaximizedBundle);
                    self.handler.post(task);
                    return true;
                }
                case 12: {
                    Bundle sideSheetCloseButtonPositionBundle = in.readTypedObject(Bundle.CREATOR);
                    tabs.CustomTabsSessionImpl self = (tabs.CustomTabsSessionImpl) this;
                    if (self.callbackHolder == null) break;
                    runnables.SwitchingRunnable task = new runnables.SwitchingRunnable(1, self, sideSheetCloseButtonPositionBundle);
                    self.handler.post(task);
                    return true;
                }
                default:
                    // Codes without a case here go to Binder's default handling.
                    return super.onTransact(code, in, reply, flags);
            }
            // Reached only by the cases that break when no callback holder is set.
            return true;
        }
    }
}
