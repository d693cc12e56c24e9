package app.ui.base2;

public enum LoadingState {
    LOADING,
    IDLE;
    
    private static final enums.EnumEntries ENTRIES = com.google.common.util.concurrent.h0_2.u(values());
}
