/*
 * Fragment where the user picks the app language. onViewCreated loads the saved code, name and
 * position, creates the adapter and observes the view model's language list. Each emission
 * replaces languageList and the adapter's data. A row tap marks one model as selected and
 * remembers its code, name and position. The done button writes those values, applies the locale
 * to the context and navigates to mainFragment. The view model comes from a chain of small
 * producers that make this fragment its store owner.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.language;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrizo.bluetooth.autoconnect.btfinder.R;
import com.dorrizo.bluetooth.autoconnect.btfinder.databinding.FragmentLanguageScreenBinding;
import com.dorrizo.bluetooth.autoconnect.btfinder.models.LanguageModel;
import com.dorrizo.bluetooth.autoconnect.btfinder.viewModels.BluetoothViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LanguageScreen extends Hilt_LanguageScreen implements LanguageAdapter.OnLanguageItemClickListener {

    /**
     * Resolved on the first getViewModel call. The model lives as long as this fragment's
     * ViewModelStore.
     */
    private final Lazy viewModelDelegate;
    private LanguageAdapter langaugeAdapter;

    private boolean openedFromIntent;
    private ArrayList<LanguageModel> languageList = new ArrayList<>();
    private SharedClass sharedPref;
    /**
     * These defaults match the fallbacks read in onViewCreated, so "en" and "English" hold until a
     * saved value or a tap replaces them.
     */
    private String lang_code = "en";
    private int lang_pos;
    private String langname = "English";
    private FragmentLanguageScreenBinding binding;

    public LanguageScreen() {

        final FragmentProducer ownerProducer = new FragmentProducer(this);
        // NONE skips synchronization, so this lazy must only be read from one thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProducer(ownerProducer));
        // The store, extras and factory producers share one lazy, so all three resolve the same
        // owner: this fragment.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(BluetoothViewModel.class), new ViewModelStoreProducer(lazy), new CreationExtrasProducer(null, lazy), new ViewModelFactoryProducer(this, lazy));
    }

    private final BluetoothViewModel getViewModel() {

        return (BluetoothViewModel) this.viewModelDelegate.getValue();
    }

    private final void languageObserver(int langPos) {

        // Shows each new language list in the recycler view
        final class LanguageListObserver extends Lambda implements Function1 {

            LanguageListObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // Entry point through Function1. It casts the value to ArrayList, so the emitted
                // values must be ArrayList instances, and it always returns Unit.
                invoke((ArrayList) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ArrayList<LanguageModel> list) {

                LanguageScreen languageScreen = LanguageScreen.this;
                Intrinsics.checkNotNull(list);
                // languageList is replaced with the same object the adapter gets.
                // onLanguageItemClick indexes it with adapter positions, so the two must stay
                // identical.
                languageScreen.setLanguageList(list);
                LanguageAdapter languageAdapter = languageScreen.langaugeAdapter;
                if (languageAdapter != null) {
                    languageAdapter.setLanguageList(list);
                }
                FragmentLanguageScreenBinding fragmentLanguageScreenBinding = languageScreen.binding;
                if (fragmentLanguageScreenBinding != null) {
                    RecyclerView recyclerView = fragmentLanguageScreenBinding.langaugeRv;
                    if (recyclerView != null) {
                        // The adapter is attached here rather than in onViewCreated, so the
                        // RecyclerView stays empty until the first list arrives.
                        recyclerView.setAdapter(languageScreen.langaugeAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(languageScreen.getActivity(), RecyclerView.VERTICAL, false));
                        recyclerView.setHasFixedSize(true);
                    }
                }
            }

        }

        // Observing with the view lifecycle owner drops the observer when the view is destroyed.
        // Each call to this method adds one more observer.
        getViewModel().getLang().observe(getViewLifecycleOwner(),new LanguageObserverAdapter(new LanguageListObserver()));
        BluetoothViewModel viewModel = getViewModel();
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Passes the saved position to getList; the call is skipped when there is no context.
        viewModel.getList(context, langPos);
    }

    public static void onDoneButtonClick(LanguageScreen screen, View view){
        saveLanguageAndOpenMain(screen, view);
    }

    private static final void saveLanguageAndOpenMain(LanguageScreen languageScreen, View view) {

        Intrinsics.checkNotNullParameter(languageScreen, "this$0");
        // sharedPref is null when onCreate had no context, so each write is guarded and skipped in
        // that case.
        SharedClass sharedClass = languageScreen.sharedPref;
        if (sharedClass != null) {
            // Four keys are written: the flag, then the code, position and name from the last tap
            // or from the values loaded at start.
            sharedClass.writeInShared("saveLanguageSplash", Boolean.TRUE);
        }
        if (sharedClass != null) {
            sharedClass.writeInShared("LangCode", languageScreen.lang_code);
        }
        if (sharedClass != null) {
            sharedClass.writeInShared("LangPosition", languageScreen.lang_pos);
        }
        if (sharedClass != null) {
            sharedClass.writeInShared("LangName", languageScreen.langname);
        }
        BluetoothViewModel viewModel = languageScreen.getViewModel();
        Context context = languageScreen.getContext();
        // Without a context the values are still written, but the view model call, the locale
        // change and the navigation are all skipped.
        if (context == null) {
            return;
        }
        viewModel.languagePutShared(context, false);
        // The locale is switched before navigating, so mainFragment is created after the resources
        // are updated.
        languageScreen.changelanguage(context,languageScreen.lang_code);


        FragmentKt.findNavController(languageScreen).navigate(R.id.mainFragment, null);
    }

    public final void changelanguage(Context context, String langauge) {

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(langauge, "langauge");
        // Locale(code) takes a bare language code such as "en" with no region. setDefault changes
        // the default for the whole process.
        Locale locale = new Locale(langauge);
        Locale.setDefault(locale);
        // A copy is changed, not the live configuration, and updateConfiguration then pushes the
        // copy into this context's resources.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // Creating the store needs a context. If there is none, sharedPref stays null, the writes
        // on done are skipped and the checkNotNull in onViewCreated throws.
        this.sharedPref = new SharedClass(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Uses the fragment's own inflater, which Hilt_LanguageScreen has cloned with the
        // component context, and does not attach the view to the container.
        this.binding = FragmentLanguageScreenBinding.inflate(getLayoutInflater());
        FragmentLanguageScreenBinding fragmentLanguageScreenBinding = this.binding;
        if (fragmentLanguageScreenBinding != null) {
            return fragmentLanguageScreenBinding.getRoot();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public void onLanguageItemClick(LanguageModel language, int lang_pos) {
        Intrinsics.checkNotNullParameter(language, "language");

        // Clearing every flag first leaves one selected entry. For example, tapping row 2 after
        // row 0 leaves only index 2 true.
        Iterator iterator = this.languageList.iterator();
        while (iterator.hasNext()) {
            final LanguageModel next = (LanguageModel) iterator.next();
            next.setLanguageSelected(false);
        }
        // An out-of-range position throws IndexOutOfBoundsException, so languageList must match
        // the list the adapter shows.
        this.languageList.get(lang_pos).setLanguageSelected(true);
        this.lang_pos = lang_pos;
        this.lang_code = language.getLanguageCode();
        this.langname = language.getLanguageName();
        RecyclerView.Adapter adapter = this.langaugeAdapter;
        if (adapter != null) {
            // A full refresh repaints both the previously selected row and the new one with their
            // new backgrounds.
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The adapter is created before any list arrives; the observer later gives it data and
        // attaches it.
        this.langaugeAdapter = new LanguageAdapter(context,this);
        SharedClass sharedClass = this.sharedPref;
        // Saved values fall back to position 0, "en" and "English" when nothing was stored.
        Integer num = sharedClass != null ? sharedClass.getFromShared("LangPosition", 0) : null;
        Intrinsics.checkNotNull(sharedClass);
        this.lang_code = sharedClass.getFromShared("LangCode", "en");
        this.langname = sharedClass.getFromShared("LangName", "English");
        Intrinsics.checkNotNull(num);
        this.lang_pos = num;
        languageObserver(num);

        Activity activity = getActivity();
        Boolean boolValue = null;
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null) {
                // The activity intent's "langaugeScreen" extra, false by default, sets
                // openedFromIntent. checkNotNull throws when there is no activity or intent.
                boolValue = intent.getBooleanExtra("langaugeScreen", false);
            }
        }
        Intrinsics.checkNotNull(boolValue);
        if (boolValue) {
            this.openedFromIntent = true;
        }

        FragmentLanguageScreenBinding fragmentLanguageScreenBinding = this.binding;
        if (fragmentLanguageScreenBinding != null) {
            View doneBtn = fragmentLanguageScreenBinding.doneBtn;
            if (doneBtn != null) {
                doneBtn.setOnClickListener(v -> LanguageScreen.onDoneButtonClick(this, v));
            }

        }

    }

    public final String getLang_code() {
        return this.lang_code;
    }

    public final int getLang_pos() {
        return this.lang_pos;
    }

    public final String getLangname() {
        return this.langname;
    }

    public final ArrayList<LanguageModel> getLanguageList() {
        return this.languageList;
    }

    public final SharedClass getSharedPref() {
        return this.sharedPref;
    }

    public final void setLang_code(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.lang_code = str;
    }

    public final void setLang_pos(int i) {
        this.lang_pos = i;
    }

    public final void setLangname(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.langname = str;
    }

    public final void setLanguageList(ArrayList<LanguageModel> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.languageList = arrayList;
    }

    public final void setSharedPref(SharedClass cls) {
        this.sharedPref = cls;
    }

}
