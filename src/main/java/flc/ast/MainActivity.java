package flc.ast;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import flc.ast.fragment.FileFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.IconFragment;

import zhanghao.hezi.zhishi.R;

/**
 * The start screen: three tabs, accounts, private albums and icons, each showing its fragment.
 */
public class MainActivity extends AppCompatActivity {
    private final Fragment[] fragments = {new HomeFragment(), new FileFragment(), new IconFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        int[] tabs = {R.id.tvMainHome, R.id.tvMainFile, R.id.tvMainIcon};
        for (int i = 0; i < tabs.length; i++) {
            Fragment fragment = fragments[i];
            findViewById(tabs[i]).setOnClickListener(v -> showFragment(fragment));
        }
        showFragment(fragments[0]);
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.flMainFragment, fragment).commit();
    }
}
