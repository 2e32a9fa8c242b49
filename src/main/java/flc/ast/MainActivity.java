/*
 * Keeps one tab page at a time in the flMainFragment container. Each tab tap builds a fresh
 * fragment and swaps it in, so no page keeps its state from one tap to the next.
 */
package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import zhanghao.hezi.zhishi.R;

/**
 * The start screen: three tabs, accounts, private albums and icons; a tap shows a new page of that tab.
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tvMainHome).setOnClickListener(v -> showFragment(new HomeFragment()));
        findViewById(R.id.tvMainFile).setOnClickListener(v -> showFragment(new FileFragment()));
        findViewById(R.id.tvMainIcon).setOnClickListener(v -> showFragment(new IconFragment()));
        // After a recreation the fragment manager restores the page that was shown; adding home
        // again here would replace that page.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment the container holds. commit only schedules the change
        // on the main thread; it does not run it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.flMainFragment, fragment).commit();
    }
}
