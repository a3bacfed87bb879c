/*
 * When it receives the result of a confirm dialog, launches the host's permission launcher for the
 * stored permissions.
 */
package app.gallery;

import android.os.Bundle;

import app.ui3.ConfirmDialogFragment;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

public final class PermissionResultConsumer implements Consumer {
   public final MediaFragment.MediaFragmentHost host;
   public final Set permissions;

   public PermissionResultConsumer(MediaFragment.MediaFragmentHost host, LinkedHashSet permissions, Bundle state) {
      this.host = host;
      this.permissions = permissions;
   }

   @Override
   public final void accept(Object result) {
      ConfirmDialogFragment dialog = (ConfirmDialogFragment)result;
      // The array follows the set's iteration order, which is insertion order for the
      // LinkedHashSet the constructor receives.
      String[] requested = (String[])permissions.toArray(new String[0]);
      host.permissionLauncher.launch(requested);
   }
}
