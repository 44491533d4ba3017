package unnamed;

/** Holds the app's notification view, which the application creates at start. */
public final class NotificationHolder {
    private static final NotificationHolder INSTANCE = new NotificationHolder();
    private NotificationView notificationView;

    public static NotificationHolder getInstance() {
        return INSTANCE;
    }

    public NotificationView getNotificationView() {
        return notificationView;
    }

    public void setNotificationView(NotificationView view) {
        notificationView = view;
    }
}
