/*
 * Drives the account-choice flow that follows a phone login, using the LoginTestBase helpers. Each
 * test logs in with a phone whose server account has a different shape, follows the started pages
 * and checks UserSession, the push alias and stored userInfo. Picker rows are read with listed,
 * where a trailing ✓ marks the row whose green image is visible, and tapped with pick. The "My"
 * rows reopen the same pickers in switch mode, which changes the title and marks the current
 * choice.
 */
package com.lorreto.live.studentpro.login;

import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.lorreto.live.studentpro.R;
import com.lorreto.live.studentpro.app.common.UserSession;
import com.lorreto.live.studentpro.app.utils.UserInfoUtils;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveLoginActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.LiveMainActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectOrganizationActivity;
import com.lorreto.live.studentpro.mvp.ui.activity.SelectUserActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** showRegister's choice of account, the two pickers, and their "switch" mode from the "My" page. */
public class AccountChoiceTest extends LoginTestBase {

    private static String title(android.app.Activity page, int id) {
        // Casts the found view to TextView, so id must name a TextView on that page or the cast
        // throws.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** Opens the "My" page of the main page and taps one of its rows. */
    private static void tapOnMyPage(LiveMainActivity main, int row) {
        ((TabLayout) main.findViewById(R.id.home_tab_layout_view)).getTabAt(1).select();
        // The row is looked up only after tab 1 ("My") is selected and pass(100) has run.
        pass(100);
        tap(main.findViewById(row));
    }

    @Test
    public void studentsOfOneOrganizationArePickedAndTheLastChoiceLogsInDirectly() {
        // Phone ...02 has three students in one organization, so login goes straight to the
        // student picker with no organization step.
        logIn(openLogin(true), "13800000002");
        SelectUserActivity picker = follow(SelectUserActivity.class);
        assertEquals("选择学员", title(picker, R.id.switch_students_title));
        assertEquals(Arrays.asList("李一诺", "李二乐", "李三多"), listed(picker, R.id.switch_students_rv));
        // Index 1 is the second listed student, which the asserts below tie to customer 202 and
        // alias S_202.
        pick(picker, R.id.switch_students_rv, 1);
        LiveMainActivity main = follow(LiveMainActivity.class);
        assertEquals(202, UserSession.userId);
        assertEquals("S_202", alias());
        assertTrue(UserInfoUtils.getDefaultInstance().getString("userInfo").contains("李二乐"));

        // Reopening the student picker from "My" puts it in switch mode: the title changes and the
        // current student, 202, carries the ✓.
        tapOnMyPage(main, R.id.select_student_layout);
        SelectUserActivity switcher = follow(SelectUserActivity.class);
        assertEquals("切换学员", title(switcher, R.id.switch_students_title));
        assertEquals(Arrays.asList("李一诺", "李二乐✓", "李三多"), listed(switcher, R.id.switch_students_rv));
        // Picking index 2 replaces the session with student 203 and rebinds the alias to S_203.
        pick(switcher, R.id.switch_students_rv, 2);
        follow(LiveMainActivity.class);
        assertEquals(203, UserSession.userId);
        assertEquals("S_203", alias());

        // With the session cleared, a fresh login page built without answering the agreement
        // dialog logs in with the same phone and lands on the main page as 203, the last student
        // chosen, with no picker.
        UserSession.clear();
        logIn(Robolectric.buildActivity(LiveLoginActivity.class).setup().get(), "13800000002");
        follow(LiveMainActivity.class);
        assertEquals(203, UserSession.userId);
    }

    @Test
    public void accountsInSeveralOrganizationsPickTheOrganizationFirst() {
        // Phone ...03 belongs to two organizations, so the organization picker comes before the
        // student picker.
        logIn(openLogin(true), "13800000003");
        SelectOrganizationActivity organizations = follow(SelectOrganizationActivity.class);
        assertEquals("选择机构", title(organizations, R.id.switch_organization_title));
        assertEquals(Arrays.asList("星火教育", "晨光学堂"), listed(organizations, R.id.switch_organization_rv));
        // Index 1 picks the second organization; its two students are listed, the second one, 303,
        // is logged in, and the organization name is set in the session.
        pick(organizations, R.id.switch_organization_rv, 1);
        SelectUserActivity students = follow(SelectUserActivity.class);
        assertEquals(Arrays.asList("王晓风", "王晓云"), listed(students, R.id.switch_students_rv));
        pick(students, R.id.switch_students_rv, 1);
        follow(LiveMainActivity.class);
        assertEquals(303, UserSession.userId);
        assertEquals("晨光学堂", UserSession.organizationName);

        // Back on the organization page, an organization with one student logs that one in.
        pick(organizations, R.id.switch_organization_rv, 0);
        LiveMainActivity main = follow(LiveMainActivity.class);
        assertEquals(301, UserSession.userId);
        assertEquals("S_301", alias());

        // Switching organization logs in the first student of the one picked.
        tapOnMyPage(main, R.id.select_organization_layout);
        SelectOrganizationActivity switcher = follow(SelectOrganizationActivity.class);
        assertEquals("切换机构", title(switcher, R.id.switch_organization_title));
        // The organization whose student 301 is signed in carries the ✓; picking index 1 yields
        // 302, the first of that organization's two students listed earlier, since 303 was the
        // second.
        assertEquals(Arrays.asList("星火教育✓", "晨光学堂"), listed(switcher, R.id.switch_organization_rv));
        pick(switcher, R.id.switch_organization_rv, 1);
        follow(LiveMainActivity.class);
        assertEquals(302, UserSession.userId);
        assertEquals("S_302", alias());
    }

    @Test
    public void organizationWithoutStudentsToastsAndStays() {
        // This phone lands on the main page as 401 with no picker, yet the switcher lists a second
        // organization.
        logIn(openLogin(true), "13800000004");
        LiveMainActivity main = follow(LiveMainActivity.class);
        assertEquals(401, UserSession.userId);
        tapOnMyPage(main, R.id.select_organization_layout);
        SelectOrganizationActivity switcher = follow(SelectOrganizationActivity.class);
        assertEquals(Arrays.asList("星火教育✓", "明德书院"), listed(switcher, R.id.switch_organization_rv));
        pick(switcher, R.id.switch_organization_rv, 1);
        // The empty organization answers with a toast; pass(500) then runs before checking that no
        // page started and the user is still 401.
        waitUntil("the toast", () -> "该机构没有学员，请切换机构。".equals(latestToast()));
        pass(500);
        assertNull(nextStartedActivity());
        assertEquals(401, UserSession.userId);
        // The exit view finishes the switcher.
        tap(switcher.findViewById(R.id.switch_organization_exit_view));
        assertTrue(switcher.isFinishing());
    }
}
