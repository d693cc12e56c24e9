/*
 * Builds each WufNotificationWorker from the context and parameters it is given, plus the session
 * manager, user session holder and notification context read from the app component's providers at
 * creation time.
 */
package app.di;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.lantania.auth.SessionManager;
import com.lantania.domain.work.WufNotificationWorker;

import app.resources5.UserSessionHolder;

import notification.NotificationContext;

public final class WufNotificationWorkerFactory implements androidx.hilt.work.WorkerAssistedFactory {
   public final DependencyFactory dependencyFactory;

   public WufNotificationWorkerFactory(DependencyFactory dependencyFactory) {
      this.dependencyFactory = dependencyFactory;
   }

   @Override
   public final androidx.work.ListenableWorker create(Context context, WorkerParameters params) {
      // notificationProvider is id 6 and notificationSource id 61; both come from Providers.create
      // without a DoubleCheck wrapper here, so whether workers share those instances depends on
      // Providers.create.
      return new WufNotificationWorker(
         context,
         params,
         (SessionManager)this.dependencyFactory.appComponent.sessionManager.get(),
         (UserSessionHolder)this.dependencyFactory.appComponent.notificationProvider.get(),
         (NotificationContext)this.dependencyFactory.appComponent.notificationSource.get()
      );
   }
}
